package unnamed;

public abstract class SharedStateHolder {
	static {
		SharedDefaults daylightModel = SharedDefaults.policy;
		// Built once at class load from SharedDefaults.policy and shared by every caller.
		defaultInstance = new StateProvider(daylightModel);
	}

	public static final StateProvider defaultInstance;
}
