package unnamed;

/** Told about banner ads of the slots AdConfigBuilder lists (addBannerListener). */
public interface BannerListener {
}
