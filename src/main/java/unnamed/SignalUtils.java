/*
 * Helpers for reading per-signal settings from JSON config objects and for formatting bytes. A
 * lookup uses the signal's number as a string key, tries a primary object and then a secondary
 * one, and when both fail either throws outside production or returns a fallback. escapeBytes
 * renders bytes with C-style escapes and three-digit octal for other non-printable bytes.
 * isNotContinuationByte tests a byte against the UTF-8 continuation range.
 */
package unnamed;

import ads_mobile_sdk.do_;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public abstract class SignalUtils {

    public static long getTimeoutMillis(ads_mobile_sdk.hq0 config, ads_mobile_sdk.vu0 signal) {
        signal.getClass();

        // The same static JsonObject is both the default given to the config lookup and the
        // secondary source, so a key missing from the fetched object is looked up there next.
        JsonObject targetObj = ads_mobile_sdk.hq0.C;

        targetObj.getClass();

        String targetKey = "gads:signal_source_timeouts_ms";

        JsonObject retrieved = (JsonObject) config.a(targetKey, targetObj, do_.i);

        JsonObject backupObj = targetObj;

        long priorityVal = ads_mobile_sdk.j43.MEDIUM.a;

        // The MEDIUM constant's value is the timeout returned in production when neither object
        // has the signal.
        return SignalUtils.getTimeoutFromConfigs(retrieved, backupObj, signal, priorityVal);
    }

    public static long getTimeoutFromConfigs(JsonObject primary, JsonObject secondary, ads_mobile_sdk.vu0 signalEnum, long defaultVal) {
        DurationUnit milli = DurationUnit.MILLISECONDS;

        try
        {
            int signalNum = signalEnum.getNumber();

            // A missing key makes get return null and getClass throw, and a non-numeric value
            // makes getAsLong throw; both land in the catch and move on to the secondary object.
            // For signal number 5 the key is "5".
            JsonElement pri = primary.get(String.valueOf(signalNum));

            pri.getClass();

            long value = pri.getAsLong();

            // Converting milliseconds to milliseconds leaves the value as it is; 2000 stays 2000.
            long computed = DurationUnitKt.toTimeUnit(milli).toMillis(value);
            return computed;
        }
        catch (Exception ex1)
        {
            try
            {
                int tempNum = signalEnum.getNumber();

                JsonElement sec = secondary.get(String.valueOf(tempNum));

                sec.getClass();

                long lng = sec.getAsLong();

                long calc = DurationUnitKt.toTimeUnit(milli).toMillis(lng);
                return calc;
            }
            catch (Exception ex2)
            {
                ads_mobile_sdk.fq env = ads_mobile_sdk.eq.a();
                ads_mobile_sdk.fq prod = ads_mobile_sdk.fq.PRODUCTION;

                // Outside production, a signal missing from both objects raises a checked
                // Exception; in production the default is returned.
                if (env != prod) {
                    String text = "No default value for signal: ";
                    String msg = text + signalEnum;
                    throw sneakyThrow(new Exception(msg));
                }
                return defaultVal;
            }
        }
    }

    public static final String escapeBytes(byte[] input) {
        // Capacity starts at the input length, which is the result's length when every byte is
        // printable; each escape adds to it.
        StringBuilder sb = new StringBuilder(input.length);
        int loopVal = 0;

        while (loopVal < input.length) {
            byte current = input[loopVal];

            // The named escapes for bell, backspace, tab, newline, vertical tab, form feed,
            // carriage return, both quotes and backslash are checked before the printable range.
            switch (current) {
                case 7: {
                    sb.append("\\a");
                    break;
                }
                case 8: {
                    sb.append("\\b");
                    break;
                }
                case 9: {
                    sb.append("\\t");
                    break;
                }
                case 10: {
                    sb.append("\\n");
                    break;
                }
                case 11: {
                    sb.append("\\v");
                    break;
                }
                case 12: {
                    sb.append("\\f");
                    break;
                }
                case 13: {
                    sb.append("\\r");
                    break;
                }
                case 34: {
                    sb.append("\\\"");
                    break;
                }
                case 39: {
                    sb.append("\\'");
                    break;
                }
                case 92: {
                    sb.append("\\\\");
                    break;
                }
                default: {
                    int luminanceLimit = 32;
                    int midLimit = 126;

                    boolean inRange = false;

                    // Bytes are signed, so values 128 to 255 arrive negative, fail this range
                    // check and take the octal form.
                    if (current >= luminanceLimit) {
                        if (current <= midLimit) {
                            inRange = true;
                        }
                    }

                    if (inRange) {
                        sb.append((char)current);
                    }
                    else {
                        sb.append('\\');

                        // Octal extraction logic
                        char highOct = (char)((48 + ((current >>> 6) & 3)));
                        sb.append(highOct);

                        char midOct = (char)((48 + ((current >>> 3) & 7)));
                        sb.append(midOct);

                        char lowOct = (char)((48 + (current & 7)));
                        sb.append(lowOct);
                    }
                }
            }
            loopVal++;
        }
        return sb.toString();
    }

    /**
     * Same two-step lookup as getTimeoutFromConfigs, but reads booleans; in production a signal
     * missing from both objects yields false.
     */
    public static final boolean getBooleanSignal(JsonObject primary, JsonObject secondary, ads_mobile_sdk.vu0 signalType) {
        try {
            int val = signalType.getNumber();
            JsonElement pri = primary.get(String.valueOf(val));

            pri.getClass();

            boolean res = pri.getAsBoolean();
            return res;
        } catch (Exception ex1) {
            try {
                int temp = signalType.getNumber();
                JsonElement sec = secondary.get(String.valueOf(temp));
                sec.getClass();
                boolean res2 = sec.getAsBoolean();
                return res2;
            } catch (Exception ex2) {
                if (ads_mobile_sdk.eq.a() != ads_mobile_sdk.fq.PRODUCTION) {
                    String base = "No default value for signal: ";
                    String message = base + signalType;
                    throw sneakyThrow(new Exception(message));
                }
                return false;
            }
        }
    }

    public static final boolean isNotContinuationByte(byte input) {
        // Signed bytes -128 to -65 are 0x80 to 0xBF, the UTF-8 continuation range, so any greater
        // value, such as 65 for 'A' or -62 for 0xC2, counts as a single or leading byte.
        return input > -65;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original Throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
