/*
 * A single Parcelable.Creator serving fourteen types, picked by the number given at construction.
 * Values 0 to 12 map to fixed classes, and any other value reads a safe-parcel object.
 * createFromParcel and newArray share the numbering, so one instance both rebuilds objects and
 * allocates arrays of the same class. Outside the safe-parcel branch a Parcel carries no field
 * names, so each branch must read values in exactly the order they were written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableShort;

import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.android.wallpaper.model.AppResourceWallpaperInfo;
import com.android.wallpaper.model.DefaultWallpaperInfo;
import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.liblauncher.clean.model.Statm;
import com.liblauncher.compat.ComponentKey;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.tencent.mmkv.ParcelableMMKV;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks the branch in both methods; any value outside 0 to 12 falls through to the safe-parcel
     * default.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Only the default branch fills i and str; starting them at 0 and null gives absent fields
        // those values.
        int i = 0;
        String str = null;
        switch (this.type) {
            case 0:
                // The asset name, color index and variant index come right after whatever the
                // constructor consumes, and must be read in this order.
                AppResourceWallpaperInfo appResourceWallpaperInfo = new AppResourceWallpaperInfo(parcel);
                appResourceWallpaperInfo.mAssetName = parcel.readString();
                appResourceWallpaperInfo.mColorIndex = parcel.readInt();
                appResourceWallpaperInfo.mVariantIndex = parcel.readInt();
                return appResourceWallpaperInfo;
            case 1:
                return new DefaultWallpaperInfo(parcel);
            case 2:
                FreeStyleAppInfo freeStyleAppInfo = new FreeStyleAppInfo();
                // The -1 default is overwritten at once by the parceled position.
                freeStyleAppInfo.position = -1;
                freeStyleAppInfo.position = parcel.readInt();
                // Passing ComponentKey's class loader lets the nested parcelable's class be
                // resolved when reading it.
                freeStyleAppInfo.componentKey = (ComponentKey) parcel.readParcelable(ComponentKey.class.getClassLoader());
                return freeStyleAppInfo;
            case 3:
                return new IconBackOption(parcel);
            case 4:
                return new IconMarkBean(parcel);
            case 5:
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Java evaluates arguments left to right, so the parcel must hold the sender, then
                // the Intent, then the two ints, in that order.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 6:
                ObservableChar observableChar = new ObservableChar();
                // Chars and shorts travel as ints and are narrowed back; e.g. 65 becomes 'A'.
                observableChar.set((char) parcel.readInt());
                return observableChar;
            case 7:
                ObservableInt observableInt = new ObservableInt();
                observableInt.set(parcel.readInt());
                return observableInt;
            case 8:
                ObservableShort observableShort = new ObservableShort();
                observableShort.set((short) parcel.readInt());
                return observableShort;
            case 9:
                // MMKV's own creator reads the id, both descriptors and the key in that order and
                // gives null for a missing descriptor (the constructor it needs is private).
                return ParcelableMMKV.CREATOR.createFromParcel(parcel);
            case 10:
                // The state is rebuilt from one int value.
                return new ParcelableSnapshotMutableIntState(parcel.readInt());
            case 11:
                return new Statm(parcel);
            case 12:
                return new WrappedParcelable(parcel);
            default:
                // Reads the object header and returns the end position of its data, which bounds
                // the loop below.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String str2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Field 1 is an int and fields 2 and 3 are strings; any other id is skipped
                    // using its stored size, so extra fields do not break parsing.
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId == 1) {
                        i = SafeParcelReader.readInt(parcel, readHeader);
                    } else if (fieldId == 2) {
                        str = SafeParcelReader.createString(parcel, readHeader);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        str2 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                // Throws if reading stopped anywhere but the object's end, catching a size
                // mismatch.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // A field absent from the parcel keeps its default: 0 for the int and null for
                // either string.
                return new ads_mobile_sdk.rs0(i, str, str2);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must return an array of the matching concrete class for each type number.
        switch (this.type) {
            case 0:
                return new AppResourceWallpaperInfo[i];
            case 1:
                return new DefaultWallpaperInfo[i];
            case 2:
                return new FreeStyleAppInfo[i];
            case 3:
                return new IconBackOption[i];
            case 4:
                return new IconMarkBean[i];
            case 5:
                return new IntentSenderRequest[i];
            case 6:
                return new ObservableChar[i];
            case 7:
                return new ObservableInt[i];
            case 8:
                return new ObservableShort[i];
            case 9:
                return new ParcelableMMKV[i];
            case 10:
                return new ParcelableSnapshotMutableIntState[i];
            case 11:
                return new Statm[i];
            case 12:
                return new WrappedParcelable[i];
            default:
                // The default again covers every unmatched type number, as in createFromParcel.
                return new ads_mobile_sdk.rs0[i];
        }
    }
}
