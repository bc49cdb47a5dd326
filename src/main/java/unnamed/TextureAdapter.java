/*
 * Shows texture thumbnails for a config fragment, each item named by a ClickPayload. The name is
 * looked up first as a drawable in the app package, then as a file in the icon_studio/texture
 * folder of the external files directory. Clicks go through DispatchClickListener with this
 * adapter and the item's payload.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

import java.io.File;

public final class TextureAdapter extends DiffListAdapter {
    public final BaseConfigFragment fragment;
    public final TextureSelectionListener listener;

    public TextureAdapter(BaseConfigFragment fragment, TextureSelectionListener listener) {
        super(new ItemDiffCallback(1), 0);
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextureHolder textureHolder = (TextureHolder) holder;
        textureHolder.getClass();
        ImageView imageView = textureHolder.imageView;
        // Reads the list the differ currently exposes, so the position matches the items the
        // RecyclerView has laid out.
        ClickPayload payload = (ClickPayload) ((ListDiffer) differ).readOnlyItems.get(position);
        androidx.fragment.app.Fragment host = this.fragment;
        Context context = host.getContext();
        context.getClass();
        int resourceId = context.getResources().getIdentifier(payload.name, "drawable", host.requireContext().getPackageName());
        // getIdentifier returns 0 when no drawable has that name, which sends the lookup on to the
        // file.
        if (resourceId != 0) {
            imageView.setImageResource(resourceId);
        } else {
            Context hostContext = host.requireContext();
            hostContext.getClass();
            String fileName = payload.name;
            fileName.getClass();
            File externalFilesDir = hostContext.getExternalFilesDir(null);
            String path = KotlinInteropUtils.concat(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null,
                    "/icon_studio/texture/", fileName);
            File file = new File(path);
            // When the file is missing too, no new image is set on the view.
            if (file.exists()) {
                imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            }
        }
        imageView.setOnClickListener(new DispatchClickListener(0, this, payload));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // The root of the item layout must itself be an ImageView, because it is cast directly.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.lib_texture_config_bottom_item, parent, false);
        view.getClass();
        ImageView imageView = (ImageView) view;
        return new TextureHolder(imageView);
    }
}
