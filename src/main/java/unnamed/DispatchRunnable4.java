/*
 * Runnable that defers one call with an int argument and picks the call by kind. Kind 0 feeds an
 * IntConsumer, 1 applies user fonts to a Launcher, 2 sets a side sheet state, 3 drives a step
 * handler, and any other kind calls a on the target.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.data.UserFonts;

import java.util.function.IntConsumer;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;
	
	/**
	 * The first parameter is the argument and the second is the kind, the reverse of the field
	 * order.
	 */
	public DispatchRunnable4(int i, int kind, Object object) {
		this.kind = kind;
		target = object;
		argument = i;
	}
	
	public DispatchRunnable4(int i, Launcher object) {
		kind = 1;
		argument =  i;
		target = object;
	}

	@Override
	public final void run() {
		switch (this.kind) {
		case 0:
			((IntConsumer) this.target).accept(this.argument);
			break;
		case 1:
			UserFonts.apply(argument, (Launcher) target);
			break;
		case 2:
			// The sheet settles into the state once it is laid out.
			((SideSheetBehavior) target).setState(argument);
			break;
		case 3:
			StepHandler handler = (StepHandler) target;
			// The step handler receives the stored argument plus one.
			handler.handleStep(argument+ 1);
			break;
		default:
			ads_mobile_sdk.sh3 sdk = (ads_mobile_sdk.sh3) target;
			sdk.a(argument);
		}
	}
}
