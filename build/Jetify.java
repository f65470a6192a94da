/*
 * Copies a jar or AAR entry by entry into a new archive and passes each class file through
 * rewrite. rewrite walks the constant pool and runs every UTF-8 constant through rename, which
 * applies the NAMES table. All other entries, and all class-file bytes after the pool, are copied
 * unchanged. NAMES is filled by the static initializer before main runs.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Points the classes of an AAR built against the old Android support library at their AndroidX
 * successors, which the build has (material-dialogs 0.9.6.0 and its progress-bar library name
 * android.support classes). Rewrites the class names in each class file's constant pool.
 * Usage: java build/Jetify.java IN.jar OUT.jar
 */
public class Jetify {

    /**
     * rename applies these in insertion order, replacing each key wherever it occurs, so a
     * specific class must come before any prefix that also covers it.
     */
    static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/v4/content/res/ResourcesCompat", "androidx/core/content/res/ResourcesCompat");
        NAMES.put("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat");
        NAMES.put("android/support/v4/graphics/drawable/DrawableCompat", "androidx/core/graphics/drawable/DrawableCompat");
        NAMES.put("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils");
        NAMES.put("android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat");
        NAMES.put("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap");
        // Must stay ahead of the v7 widget prefix below:
        // "android/support/v7/widget/RecyclerView$Adapter" becomes
        // "androidx/recyclerview/widget/RecyclerView$Adapter" here, and the prefix then no longer
        // matches it.
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        NAMES.put("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager");
        NAMES.put("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager");
        // Catch-all for the remaining v7 widget classes; it only sees names the three entries
        // above left alone.
        NAMES.put("android/support/v7/widget/", "androidx/appcompat/widget/");
    }

    public static void main(String[] args) throws IOException {
        try (ZipFile in = new ZipFile(args[0]);
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(Path.of(args[1])))) {
            for (ZipEntry entry : java.util.Collections.list(in.entries())) {
                byte[] data;
                try (InputStream stream = in.getInputStream(entry)) {
                    data = stream.readAllBytes();
                }
                // Only class files are rewritten; every other entry, resources included, is copied
                // byte for byte.
                if (entry.getName().endsWith(".class")) {
                    data = rewrite(data);
                }
                // A fresh entry keeps only the name, so the input's times and compression settings
                // are not carried over.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }

    static String rename(String text) {
        for (Map.Entry<String, String> name : NAMES.entrySet()) {
            // Replaces inside every constant, so descriptors such as
            // "Landroid/support/annotation/NonNull;" and any string literal containing a key are
            // renamed too.
            text = text.replace(name.getKey(), name.getValue());
        }
        return text;
    }

    /** Copies a class file, renaming in its UTF-8 constants; nothing after the pool refers to pool bytes. */
    static byte[] rewrite(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
        // Renaming can make the pool longer or shorter; the extra 256 bytes is only a starting
        // capacity, and the stream grows as needed.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(data.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        // Magic number, then minor and major version, copied as read.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count-1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the same two-byte length and modified UTF-8 as a class
                // file's Utf8 entry, so the renamed text is written with its new length.
                case 1: out.writeUTF(rename(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double entries take two pool slots, hence the extra step of i.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag stops the whole run, because that entry's size cannot be known.
                default: throw new IOException("unknown constant tag " + tag);
            }
        }
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
