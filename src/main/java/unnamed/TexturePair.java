/*
 * Plain holder for two libGDX textures and two texture regions; it assigns none of them itself.
 */
package unnamed;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class TexturePair {
   public Texture texture;
   public Texture altTexture;
   public TextureRegion region;
   public TextureRegion altRegion;
}
