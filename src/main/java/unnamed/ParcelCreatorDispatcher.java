/*
 * Rebuilds parcelable objects from a Parcel for many types through one Parcelable.Creator, chosen
 * by the integer passed to the constructor. createFromParcel and newArray switch on the same type
 * codes, so each code yields an object and an array of the same class. Codes 0 to 17 each name a
 * class, and any other code, negative included, falls to the default. Some cases read fields
 * inline in a fixed order, others hand the parcel to a class constructor or creator, and the last
 * three decode the length-prefixed field format of SafeParcelReader.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableParcelable;
import androidx.versionedparcelable.ParcelImpl;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.shadow.IconShadowOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.customization.picker.data.config.LauncherResetConfig;
import com.android.customization.picker.data.config.LayoutGravity;
import com.android.customization.picker.data.config.WidgetConfig;
import com.android.wallpaper.model.ImageWallpaperInfo;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.liblauncher.clean.model.AndroidAppProcess;
import com.liblauncher.clean.model.AndroidProcess;

import java.util.ArrayList;

/**
 * A single Parcelable.Creator serving several parcelable types, selected by {@code type}.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {

    /**
     * Fixed for the life of the creator. A new type needs matching branches in both
     * createFromParcel and newArray, or arrays and objects will disagree.
     */
    public final int type;

    public ParcelCreatorDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The nested parcelable is loaded with this class's class loader, so its class
                // must be visible to that loader.
                return new ObservableParcelable((Parcelable) parcel.readParcelable(ParcelCreatorDispatcher.class.getClassLoader()));
            case 1:
                // Reads the result code, then an int flag. A non-zero flag means an Intent follows
                // and is read with Intent.CREATOR, and zero gives a null data Intent.
                return new ActivityResult(parcel.readInt(), parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null);
            case 2:
                return new AndroidAppProcess(parcel);
            case 3:
                return new AndroidProcess(parcel);
            case 4:
                return new IconDecOption(parcel);
            case 5:
                return new IconShadowOption(parcel);
            case 6:
                return new IconStrokeOption(parcel);
            case 7:
                return new ImageWallpaperInfo(parcel);
            case 8:
                // Layout is a count, that many WidgetConfig records, the gravity enum name, a
                // boolean stored as an int, an int and a long. A negative count makes the
                // ArrayList constructor throw IllegalArgumentException before any record is read,
                // and an unknown or null gravity name makes valueOf throw.
                int readInt = parcel.readInt();
                ArrayList result = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    result.add(WidgetConfig.CREATOR.createFromParcel(parcel));
                }
                return new LauncherResetConfig(result, LayoutGravity.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt(), parcel.readLong());
            case 9:
                return new NetworkWallpaperInfo(parcel);
            case 10:
                return new ObservableByte(parcel.readByte());
            case 11:
                return new ObservableFloat(parcel.readFloat());
            case 12:
                // The returned object is whatever ParcelImpl.CREATOR builds; no bytes are read
                // here.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 13:
                return new ParcelableSnapshotMutableFloatState(parcel.readFloat());
            case 14:
                return new WallpaperColorWrap(parcel);
            case 15:
                // Reads four strings, then four ints. Java evaluates arguments left to right, so
                // the writing side must use the same order.
                return new WidgetConfig(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 16: {
                // validateObjectHeader reads the object's header and returns the position where
                // its fields end. The loop then reads one field header at a time until that
                // position.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int value1 = 0;
                String text4 = null;
                String text3 = null;
                int value2 = 0;
                int value5 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Each field is chosen by its id, not its position, so fields may arrive in
                    // any order. Ids 1 to 5 are kept and any other is skipped by its stored size.
                    // A missing field keeps its default of 0 or null, and a repeated id overwrites
                    // the earlier value.
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            value1 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 2:
                            value2 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 3:
                            text3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            text4 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 5:
                            value5 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                // ensureAtEnd throws if the reads did not finish exactly at the recorded end.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Constructor order differs from id order: ids 1, 2 and 5 come first as ints, then
                // ids 3 and 4 as strings.
                return new ads_mobile_sdk.ei2(value1, value2, value5, text3, text4);
            }
            case 17: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int value3 = 0;
                byte[] bytes = null;
                int value1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    // Same scheme with three fields: id 1 is an int, id 2 a byte array and id 3 an
                    // int. The byte array is passed first to the constructor.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader);
                            } else {
                                value3 = SafeParcelReader.readInt(parcel, readHeader);
                            }
                        } else {
                            bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        value1 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new ads_mobile_sdk.gi2(bytes, value1, value3);
            }
            default: {
                // Any code other than 0 to 17 lands here. Id 1 is an int, id 2 is a byte array,
                // and unknown ids are skipped.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int value1 = 0;
                byte[] bytes = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                        }
                    } else {
                        value1 = SafeParcelReader.readInt(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new ads_mobile_sdk.ts0(value1, bytes);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must map each code to the same class as createFromParcel. Codes outside 0 to 17 get a
        // ts0 array, matching the default branch above.
        switch (this.type) {
            case 0:
                return new ObservableParcelable[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new AndroidAppProcess[size];
            case 3:
                return new AndroidProcess[size];
            case 4:
                return new IconDecOption[size];
            case 5:
                return new IconShadowOption[size];
            case 6:
                return new IconStrokeOption[size];
            case 7:
                return new ImageWallpaperInfo[size];
            case 8:
                return new LauncherResetConfig[size];
            case 9:
                return new NetworkWallpaperInfo[size];
            case 10:
                return new ObservableByte[size];
            case 11:
                return new ObservableFloat[size];
            case 12:
                return new ParcelImpl[size];
            case 13:
                return new ParcelableSnapshotMutableFloatState[size];
            case 14:
                return new WallpaperColorWrap[size];
            case 15:
                return new WidgetConfig[size];
            case 16:
                return new ads_mobile_sdk.ei2[size];
            case 17:
                return new ads_mobile_sdk.gi2[size];
            default:
                return new ads_mobile_sdk.ts0[size];
        }
    }
}
