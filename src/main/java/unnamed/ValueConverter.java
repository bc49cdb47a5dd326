/*
 * Function1 whose invoke picks a conversion by kind. The conversions cover vectors to dp, offsets,
 * sizes and rects, a view to its saved-state owner tag, a tree-node flag, and a bare null check.
 * The static instances cover kinds 0 to 5, and the one-argument constructors fix kind 6 or 7.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;

import com.welrovan.oreo.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ValueConverter extends Lambda implements Function1 {
	/**
	 * OFFSET_TO_INT_SIZE runs kind 2, which turns a two-value vector into a size.
	 * INT_SIZE_TO_OFFSET runs kind 3, which turns an offset into a vector.
	 */
	public static final ValueConverter DP_FROM_FLOAT;
	public static final ValueConverter INT_SIZE_TO_OFFSET;
	public static final ValueConverter OFFSET_TO_INT_SIZE;
	public static final ValueConverter PACKED_TO_OFFSET;
	public static final ValueConverter RECT_CONVERTER;
	public static final ValueConverter VIEW_TO_SAVED_STATE_OWNER;

	static {
		RECT_CONVERTER = new ValueConverter(1, 4);
		int i = 0;
		OFFSET_TO_INT_SIZE = new ValueConverter(1, 2);
		INT_SIZE_TO_OFFSET = new ValueConverter(1, 3);
		PACKED_TO_OFFSET = new ValueConverter(1, 1);
		DP_FROM_FLOAT = new ValueConverter(1, i);
		VIEW_TO_SAVED_STATE_OWNER = new ValueConverter(1, 5);
	}

	public final int kind;

	/**
	 * The arity argument is ignored: the superclass gets 1 and the kind is fixed at 6.
	 */
	public ValueConverter(int arity) {
		super(1);
		this.kind = 6;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
		case 0:
			return ValueBoxes.dp(((AnimationVector1D) obj).getValue());
		case 1:
			long packedValue = ValueBoxes.intOffsetBits(obj);
			// The high 32 bits become the first component and the low 32 bits the second, so a
			// high word of 5 and a low word of 7 give (5, 7).
			return new AnimationVector2D((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
		case 2:
			AnimationVector2D rgVar = (AnimationVector2D) obj;
			int width = Math.round(rgVar.getV1());
			// Components are rounded and then floored at zero, so (-3.7, 12.6) becomes a size of 0
			// by 13.
			if (width < 0) {
				width = 0;
			}
			int height = Math.round(rgVar.getV2());
			if (height < 0) {
				height = 0;
			}
			return ValueBoxes.intSize(width, height);
		case 3:
			return new AnimationVector2D(ValueBoxes.offsetX(obj), ValueBoxes.offsetY(obj));
		case 4:
			AnimationVector4D rectVar = (AnimationVector4D) obj;
			return new Rect(rectVar.getV1(), rectVar.getV2(), rectVar.getV3(), rectVar.getV4());
		case 5:
			View view = (View) obj;
			view.getClass();
			Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
			if (tag instanceof WallpaperLifecycleOwner) {
				return (WallpaperLifecycleOwner) tag;
			}
			return null;
		case 6:
			Boolean isOutsidePopup = TreeNodes.readFlag((TreeNode) obj);
			// A missing flag counts as false.
			if (isOutsidePopup == null) {
				return false;
			}
			return isOutsidePopup.booleanValue();
		default:
			obj.getClass();
			return true;
		}
	}

	public ValueConverter(int i, int i2) {
		super(i);
		this.kind = i2;
	}
	
		
	/**
	 * The style argument is ignored. Kind 7 only null-checks its input and returns true.
	 */
	public ValueConverter(Object style) {
		super(1);
		this.kind = 7;
	}
}
