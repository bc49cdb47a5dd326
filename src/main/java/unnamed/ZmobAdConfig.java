/*
 * Adds a numeric unit id and an untyped ad list to the slot behaviour inherited from UnservedAd.
 */
package unnamed;

import java.util.ArrayList;

/**
 * An ad slot of the "zmob" network, whose unit id is a number. That network's SDK is not in the
 * build, so no ad loads and the slot reports "fail" (UnservedAd).
 */
public final class ZmobAdConfig extends UnservedAd {
    public int numericId;
    public ArrayList adList;
}
