package app.json;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.JsonElement;

import java.util.Objects;

import java.math.BigInteger;

/**
 * Immutable JSON primitive holding exactly one Boolean, Number or String; numbers are compared by
 * numeric value, not by their boxed type.
 */
public final class JsonPrimitive
        extends JsonElement {

    private final Object value;

    /**
     * Create a primitive containing a boolean value.
     *
     * @param bool the value to create the primitive with.
     */
    public JsonPrimitive(Boolean bool) {
        value = Objects.requireNonNull(bool);
    }

    /**
     * Create a primitive containing a number value.
     *
     * @param number the value to create the primitive with.
     */
    public JsonPrimitive(Number number) {
        value = Objects.requireNonNull(number);
    }

    /**
     * Create a primitive containing a String value.
     *
     * @param string the value to create the primitive with.
     */
    public JsonPrimitive(String string) {
        value = Objects.requireNonNull(string);
    }

    /**
     * Primitives are immutable, so the copy is this same instance.
     */
    @Override
    public JsonPrimitive deepCopy() {
        return this;
    }

    /**
     * Check whether this primitive contains a boolean value.
     */
    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * Check whether this primitive contains a Number.
     */
    public boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * Check whether this primitive contains a String value.
     */
    public boolean isString() {
        return value instanceof String;
    }


    /**
     * Convenience method to get this element as a boolean value. If this primitive
     * {@link #isString() is a string}, it is parsed as a boolean.
     */
    @Override
    public boolean getAsBoolean() {
        // A String is true only when it reads "true" in any case, so "TRUE" gives true and "yes"
        // gives false. A Number goes through its text, so 1 gives false.
        if (isBoolean()) {
            return (Boolean) value;
        }
        // Check to see if the value as a String is "true" in any case.
        return Boolean.parseBoolean(getAsString());
    }

    /**
     * Convenience method to get this element as a Number. If this primitive
     * {@link #isString() is a string} a lazily parsed number will be constructed.
     */
    public Number getAsNumber() {
        // String values are wrapped on each call, not parsed here, so a bad number only fails when
        // the result is read.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    /**
     * Convenience method to get this element as a String. If this primitive is
     * {@link #isNumber() a number}, it is represented as a String.
     */
    @Override
    public String getAsString() {
        if (isNumber()) {
            // Uses the Number's own toString, so Double 1.0 gives "1.0" and Integer 1 gives "1".
            return getAsNumber().toString();
        }
        if (isBoolean()) {
            return ((Boolean) value).toString();
        }
        return (String) value;
    }

    /**
     * Convenience method to get this element as a primitive double.
     *
     * @throws NumberFormatException if the value contained is not a valid double.
     */
    public double getAsDouble() {
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    /**
     * Convenience method to get this element as an integer.
     *
     * @throws NumberFormatException if the value contained is not a valid integer.
     */
    public int getAsInt() {
        // A Number is truncated by intValue (2.7 gives 2), while the String "2.7" throws
        // NumberFormatException.
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    /**
     * Convenience method to get this element as a primitive long.
     *
     * @throws NumberFormatException if the value contained is not a valid long.
     */
    @Override
    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }

        // Integral boxes of different types compare by long value, so Integer 1 equals Long 1.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        // Mixed numbers fall back to double, so Integer 1 equals Double 1.0. A Number never equals
        // the String "1".
        if (value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            // Two NaN values count as equal.
            double b = other.getAsNumber().doubleValue();
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }

        long value;
        // Integral values hash like Long.hashCode, so Integer 1 and Long 1 share a hash. For
        // example -1 gives 0xFFFFFFFF00000000 after the xor, which becomes 0 as an int.
        if (isIntegral(this)) {
            value = getAsNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (this.value instanceof Number) {
            // equals compares mixed numbers by double value, so a whole value hashes like the
            // integral one it equals (Double 1.0 like Integer 1, -0.0 like 0); other values hash
            // from their double bit pattern.
            double number = getAsNumber().doubleValue();
            value = number == (long) number ? (long) number : Double.doubleToLongBits(number);
            return (int) (value ^ (value >>> 32));
        }
        return this.value.hashCode();
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. Double, Float, BigDecimal
     * and lazily parsed strings do not.
     */
    private static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }
}
