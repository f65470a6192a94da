/*
 * Supplies the building blocks that PdfReports assembles: fixed-font paragraphs and borderless
 * table cells, the output location and streams for generated PDFs, factories that wire the
 * XMLWorker HTML-to-PDF pipeline, and sharing of a finished file through a FileProvider. Output
 * files are named prefix + key + ".pdf" and live in an app-specific external documents
 * subdirectory that is created on demand. Base64ImageProvider lets the HTML pipeline render inline
 * data URI images.
 */
package app.pdf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.codec.Base64;
import com.itextpdf.tool.xml.XMLWorker;
import com.itextpdf.tool.xml.html.Tags;
import com.itextpdf.tool.xml.parser.XMLParser;
import com.itextpdf.tool.xml.pipeline.css.CSSResolver;
import com.itextpdf.tool.xml.pipeline.css.CssResolverPipeline;
import com.itextpdf.tool.xml.pipeline.end.PdfWriterPipeline;
import com.itextpdf.tool.xml.pipeline.html.AbstractImageProvider;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipeline;
import com.itextpdf.tool.xml.pipeline.html.HtmlPipelineContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

public class PdfUtils {

  /**
   * Builds a centered heading line that prints the argument after the subscriber label.
   */
  public static Paragraph subscriberParagraph(String planCode) {
    String p = "Acme Health Subscriber #: " + planCode;
    Paragraph paragraph = new Paragraph(p, PdfUtils.headingFont());
    paragraph.setAlignment(Element.ALIGN_CENTER);
    return paragraph;
  }

  public static Paragraph summaryTitleParagraph(String title) {
    String s = "Summary for: " + title;
    Paragraph paragraph = new Paragraph(s, PdfUtils.headingFont());
    paragraph.setAlignment(Element.ALIGN_CENTER);
    return paragraph;
  }

  public static XMLWorker createXmlWorker(CssResolverPipeline css, boolean isStrict) {
    // isStrict is passed to XMLWorker unchanged.
    return new XMLWorker(css, isStrict);
  }

  /**
   * FileProvider content URIs are unreadable by other apps unless granted. Every activity that can
   * handle the send intent therefore gets read and write access. The authority must match the
   * FileProvider declared for the app.
   */
  public static void shareFile(Context context, String chooserTitle, String filepath) {

    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.setType("application/pdf");
    // getUriForFile throws IllegalArgumentException when filepath lies outside the paths
    // configured for that provider authority.
    Uri outgoingFile = FileProvider.getUriForFile(context, "com.welrato", new File(filepath));
    emailIntent.putExtra(Intent.EXTRA_STREAM, outgoingFile);
    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    Intent shareIntent = Intent.createChooser(emailIntent, chooserTitle);
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // The query uses the inner send intent rather than the chooser, so the grants go to the
    // packages that can actually receive a PDF.
    List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
    for (ResolveInfo resolveInfo : resInfoList) {
      String packageName = resolveInfo.activityInfo.packageName;
      context.grantUriPermission(packageName, outgoingFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    // The chooser is started from the application context, which is why both intents carry
    // FLAG_ACTIVITY_NEW_TASK.
    context.getApplicationContext().startActivity(shareIntent);
  }

  public static void parseHtml(XMLWorker worker, InputStream is) throws IOException {
    // Parses the whole stream synchronously, pushing each tag through the worker's pipeline into
    // the open document.
    new XMLParser(worker).parse(is);
  }

  public static Base64ImageProvider newImageProvider() {
    return new PdfUtils.Base64ImageProvider();
  }

  public static Paragraph completedOnParagraph(Date completedDate) {
    // Concatenation uses Date.toString(), so the text follows the "EEE MMM dd HH:mm:ss zzz yyyy"
    // pattern rather than DateUtils' US format.
    String s = "Completed on: " + completedDate;
    Paragraph paragraph = new Paragraph(s, PdfUtils.headingFont());
    paragraph.setAlignment(Element.ALIGN_CENTER);
    return paragraph;
  }

  public static CssResolverPipeline createCssPipeline(CSSResolver resolver, HtmlPipeline pipeline) {
    return new CssResolverPipeline(resolver, pipeline);
  }

  public static Paragraph indentedParagraph(String summaryDescrition) {
    Paragraph paragraph = new Paragraph(summaryDescrition, PdfUtils.timesRomanFont());
    // Uses a 14-point left indent, the same indent categoryScoreParagraph uses, so descriptions
    // and scores line up.
    paragraph.setIndentationLeft(14);
    return paragraph;
  }

  public static Font timesRomanFont() {
    return new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL);
  }

  public static Font timesBoldFont() {
    return new Font(Font.FontFamily.TIMES_ROMAN, 13, Font.BOLD);
  }

  public static Rectangle pageSize() {
    // 850 by 1100 points has the 8.5:11 ratio of US Letter but is larger than iText's Letter size
    // of 612 by 792.
    return new Rectangle(850, 1100);
  }

  public static Font smallHelveticaFont() {
    return new Font(Font.FontFamily.HELVETICA, 8, Font.NORMAL);
  }

  /**
   * Resolves images, decoding inline Base64 data URIs.
   */
  static class Base64ImageProvider extends AbstractImageProvider {
    @Override
    public String getImageRootPath() {
      // With no root path, relative image sources are not resolved against any base directory.
      return null;
    }

    @Override
    public Image retrieve(String src) {
      // A data URI is decoded from the character just after "base64,", which is 7 characters long.
      // For example, "data:image/png;base64,AAA" decodes "AAA". Any other src goes to
      // Image.getInstance as a URL or path, and decode or load failures return null.
      int pos = src.indexOf("base64,");
      try {
        if (src.startsWith("data") && pos > 0) {
          byte[] img = Base64.decode(src.substring(pos + 7));
          return Image.getInstance(img);
        } else {
          return Image.getInstance(src);
        }
      } catch (BadElementException ex) {
        return null;
      } catch (IOException ex) {
        return null;
      }
    }
  }

  public static Font headingFont() {
    // The font ends up as 14-point Helvetica in normal style and black, because the later setStyle
    // and setColor calls override the bold style and the colour set first.
    Font font = new Font(Font.FontFamily.HELVETICA, 14, Font.BOLD);
    font.setColor(0, 71, 126);
    font.setStyle(Font.NORMAL);
    font.setColor(0, 0, 0);
    return font;
  }

  public static File outputFile(Context context, String email, String prefix) {
    // Returns null when email or prefix is null, and createOutputStream then hands that null to
    // FileOutputStream, which throws NullPointerException.
    if (email == null || prefix == null) return null;
    String outputDirectoryPath = PdfUtils.outputDirectory(context);
    File outputDirectory = new File(outputDirectoryPath);

    if (!outputDirectory.exists()) {
      outputDirectory.mkdir();
    }

    return new File(outputDirectory + File.separator + prefix + email + ".pdf");
  }

  public static String outputDirectory(Context context) {
    // getExternalFilesDir needs no storage permission but can return null when shared storage is
    // unavailable, in which case getAbsolutePath throws NullPointerException.
    String path = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS + File.separator + "IEHP").getAbsolutePath();
    File directory = new File(path);
    if (!directory.exists()) {
      directory.mkdirs();
    }
    return path;
  }

  public static Font tinyFont() {
    return new Font(Font.FontFamily.UNDEFINED, 9, Font.NORMAL);
  }

  public static Paragraph numberedItem(int number, String summary) {
    String n = number + ". " + summary;
    return new Paragraph(n, PdfUtils.timesBoldFont());
  }

  public static HtmlPipeline createHtmlPipeline(HtmlPipelineContext htmlContext, PdfWriterPipeline pdf) {
    return new HtmlPipeline(htmlContext, pdf);
  }

  public static HtmlPipelineContext createHtmlContext() {
    // The HtmlPipelineContext is built with a null CSSApplier; the tag factory maps HTML tags to
    // iText elements, and the image provider decodes inline images.
    HtmlPipelineContext htmlContext = new HtmlPipelineContext(null);
    htmlContext.setTagFactory(Tags.getHtmlTagProcessorFactory());
    htmlContext.setImageProvider(PdfUtils.newImageProvider());
    return htmlContext;
  }

  public static OutputStream createOutputStream(Context context, String email, String prefix) throws FileNotFoundException {
    // Creates or truncates prefix + email + ".pdf"; the stream is closed when the Document that
    // writes to it is closed.
    return new FileOutputStream(PdfUtils.outputFile(context, email, prefix));
  }

  public static Bitmap loadBitmap(Context applicationContext, String filename) throws IOException {
    AssetManager assetManager = applicationContext.getAssets();
    InputStream is = assetManager.open(filename);
    // decodeStream returns null when the asset cannot be decoded as an image.
    Bitmap bitmap = BitmapFactory.decodeStream(is);
    return bitmap;
  }

  public static ByteArrayOutputStream bitmapToPng(Context applicationContext, Bitmap bitmap) {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value of 100 has no effect on the output.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    return stream;
  }

  public static Document createDocument() {
    // The page margins in points are 48 left, 48 right, 24 top and 48 bottom.
    return new Document(PdfUtils.pageSize(), 48f, 48f, 24f, 48f);
  }

  public static PdfPTable createTable(int columns, int width) {
    PdfPTable table = new PdfPTable(columns);
    table.setWidthPercentage(width);
    return table;
  }

  public static Image logoImage(Context applicationContext) throws IOException, BadElementException {
    Bitmap logo = PdfUtils.loadBitmap(applicationContext, "iehp_logo_small_black.png");
    // The asset bitmap is re-encoded to PNG bytes because iText's Image is built from encoded
    // image data, not from an Android Bitmap.
    ByteArrayOutputStream bitmapStream = PdfUtils.bitmapToPng(applicationContext, logo);
    Image image = Image.getInstance(bitmapStream.toByteArray());
    image.setAlignment(Image.MIDDLE);
    return image;
  }

  public static PdfWriterPipeline createWriterPipeline(Document document, PdfWriter writer) {
    return new PdfWriterPipeline(document, writer);
  }

  public static Phrase phrase(String value) {
    return new Phrase(value, PdfUtils.tinyFont());
  }

  public static Paragraph categoryScoreParagraph(String score) {
    String s = "Your score in this category: " + score;
    Paragraph paragraph = new Paragraph(s, PdfUtils.timesRomanFont());
    paragraph.setIndentationLeft(14);
    return paragraph;
  }

  public static Paragraph spacer() {
    // A single space in 8-point Helvetica gives a short blank line between blocks.
    return new Paragraph(" ", PdfUtils.smallHelveticaFont());
  }

  /**
   * Creates a borderless, centered table cell.
   * @param value the cell text
   * @return the cell
   */
  public static PdfPCell createCell(String value) {
    PdfPCell cell = new PdfPCell(PdfUtils.phrase(value));
    // A border value of 0 removes all four borders. The 12-point bottom padding set below is
    // lowered to 6 by addHeader for its "Printed on" cell.
    cell.setBorder(0);
    cell.setHorizontalAlignment(Rectangle.ALIGN_CENTER);
    cell.setPaddingBottom(12);
    return cell;
  }

}
