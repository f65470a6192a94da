/*
 * Immutable three-part version whose components are checked against 0..255 and packed into one
 * int, versionCode, which equality, hashing and ordering all use. toString rebuilds the dotted
 * form from the separate fields.
 */
package app.util.core;

/**
 * A version made of major, minor and patch components, each in the range 0..255.
 */
    public final class Version implements Comparable<Version> {
        public static final Companion companion = new Companion(null);
        /**
         * DEFAULT mirrors the Kotlin runtime's current version.
         */
        public static final Version DEFAULT = new Version(kotlin.KotlinVersion.CURRENT.getMajor(), kotlin.KotlinVersion.CURRENT.getMinor(), kotlin.KotlinVersion.CURRENT.getPatch());
        private final int major;
        private final int minor;
        private final int patch;
        private final int versionCode;

        public Version(final int major, final int minor, final int patch){
            this.major = major;
            this.minor = minor;
            this.patch = patch;

            // An out-of-range component makes the constructor throw IllegalArgumentException; for
            // example, new Version(1, 256, 0) throws.
            versionCode = validateAndPack(major, minor, patch);
        }

    //region Internal
    private int validateAndPack(int major, int minor, int patch) {
        if (!(new kotlin.ranges.IntRange(0, 255).contains(major) && new kotlin.ranges.IntRange(0, 255).contains(minor) && new kotlin.ranges.IntRange(0, 255).contains(patch))) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message.toString());
        }

        // Major takes bits 16 to 23, minor 8 to 15 and patch 0 to 7, so 1.9.22 packs to 65536 +
        // 2304 + 22 = 67862.
        return (major << 16) + (minor << 8) + patch;
    }


    @Override public int compareTo(Version other) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(other, "other");
        // Packed codes are at most 16777215, so the difference cannot overflow and its sign gives
        // the order; 1.9.0 (67840) sorts before 1.10.0 (68096).
        return (int) (versionCode - other.versionCode);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;

        Version other = null;
        if (o instanceof Version) other = (Version) o;
        if (other == null) return false;

        // Comparing versionCode alone is enough, because packing in-range components is
        // one-to-one.
        if(versionCode != other.versionCode) return false;
        return true;
    }

    @Override public int hashCode() {
        return versionCode;
    }

    @Override public String toString() {
        return major + "." + minor + "." + patch;
    }

        public static final class Companion{
            private Companion() {
            }

            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }
        }
    }
