/*
 * Declares conversions among long, int and float values, along with a scale factor and a default
 * float that implementations supply.
 */
package unnamed;

public interface UnitConverter {

    float convertLongToFloat(long j);

    float convertIntToFloat(int i);

    float applyFloat(float f);

    float getScaleFactor();

    float scaleFloat(float f);

    long applyLong(long j);

    float getDefaultFloat();

    long convertLong(long j);

    float longToRatio(long j);

    long floatToLong(float f);

    int floatToInt(float f);
}
