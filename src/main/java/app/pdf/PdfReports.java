/*
 * Builds the app's PDF outputs: an immunization card filled into an HTML asset with jsoup, a
 * survey summary laid out paragraph by paragraph with iText, and a yellow card rendered from an
 * HTML document through iText's XMLWorker pipeline. Before rendering, writeYellowCard passes its
 * jsoup document through prepareCardDocument, which strips a header and swaps input elements for
 * an inline PNG. Output streams come from PdfUtils.createOutputStream, and the returned paths are
 * rebuilt afterwards from the same directory, prefix and key, so the two namings must agree.
 * saveStreamToFile copies a downloaded response body into that same output directory.
 */
package app.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welrato.R;
import com.welrato.data.network.model.Immunization;
import com.welrato.data.network.model.Summary;
import com.welrato.utils.Utils;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorker;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import org.jsoup.Jsoup;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;

import app.survey.helpers.DateUtils;

import org.jsoup.nodes.TextNode;

import okhttp3.ResponseBody;
import org.jsoup.select.Elements;

public class PdfReports {

  /**
   * Writes two borderless header tables to a document that must already be open. The first is a
   * three-column row holding today's US-formatted date, the record title and an empty cell. The
   * second is a 95%-wide two-column row holding the title and a "Printed on" date. Returns false
   * without writing when either argument is null, and a DocumentException from doc.add propagates
   * to the caller.
   */
  public static boolean addHeader(Context context, Document doc) throws DocumentException {
    if (context == null || doc == null) return false;

    // The width of 100 is a percentage of the page's usable width, so the table spans margin to
    // margin.
    PdfPTable table = PdfUtils.createTable(3, 100);
    table.addCell(PdfUtils.createCell(DateUtils.formatUsDate(Calendar.getInstance().getTime())));
    table.addCell(PdfUtils.createCell(context.getString(R.string.immunization_record)));
    table.addCell(PdfUtils.createCell(""));
    doc.add(table);

    table = new PdfPTable(2);
    table.setWidthPercentage(95);
    table.addCell(PdfUtils.createCell(context.getString(R.string.immunization_record)));

    PdfPCell cell = PdfUtils.createCell("Printed on: " + DateUtils.formatUsDate(Calendar.getInstance().getTime()));
    // Overrides the 12-point bottom padding that createCell sets, for this cell only.
    cell.setPaddingBottom(6);
    table.addCell(cell);
    doc.add(table);
    return true;
  }

  /**
   * Loads the immunization_card.html asset, fills in the printed date and the member fields, and
   * ticks the chickenpox and measles checkboxes when the record says so. Returns null when an
   * argument is null or reading the asset raises an IOException. The finally block closes the
   * asset stream on every path.
   */
  public static org.jsoup.nodes.Document buildImmunizationCard(
      Context context,
      Immunization immunization
  ) {

    InputStream htmlStream = null;

    if (context == null || immunization == null) {
      return null;
    }

    try {
      htmlStream = Utils.FileUtils.getAssetFileInputStream(context, "immunization_card.html");

      org.jsoup.nodes.Document doc = Jsoup.parse(
          htmlStream,
          "UTF-8",
          ""
      );
      // XML output syntax makes jsoup emit well-formed, self-closed tags, so toString() yields
      // markup an XML parser such as XMLWorker's can read.
      doc.outputSettings().syntax(org.jsoup.nodes.Document.OutputSettings.Syntax.xml);

      // Each field id must exist in the asset and have a text node as its first child. A missing
      // id throws NullPointerException and a non-text child throws ClassCastException; neither is
      // caught here.
      org.jsoup.nodes.TextNode datePrintedDateElement = (TextNode) doc.getElementById("datePrinted").childNode(0);
      datePrintedDateElement.text(DateUtils.formatUsDate(Calendar.getInstance().getTime()));

      org.jsoup.nodes.TextNode memberNameElement = (TextNode) doc.getElementById("memberName").childNode(0);
      memberNameElement.text(immunization.getFullName());

      org.jsoup.nodes.TextNode memberIdElement = (TextNode) doc.getElementById("memberId").childNode(0);
      memberIdElement.text(immunization.getSubscriberNumber());

      org.jsoup.nodes.TextNode memberBirthdateElement = (TextNode) doc.getElementById("memberBirthdate").childNode(0);
      memberBirthdateElement.text(immunization.getDateOfBirthFormatted());

      org.jsoup.nodes.TextNode memberGenderElement = (TextNode) doc.getElementById("memberGender").childNode(0);
      memberGenderElement.text(immunization.getGender());

      if (immunization.hadChickenpox()) {
        // An empty checked attribute marks the box as checked. Nothing clears it, so when a flag
        // is false the template's own state stands.
        doc.getElementById("chickenpoxCheckbox").attr("checked", "");
      }

      if (immunization.hadMeasles()) {
        doc.getElementById("measlesCheckbox").attr("checked", "");
      }

      return doc;

    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (htmlStream != null) {
        try {
          htmlStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return null;
  }

  /**
   * Writes Survey_Summary_<planCode>.pdf containing today's date, the logo, the survey title, the
   * completion date and the subscriber number, followed by one numbered block per summary item.
   * Returns null when any argument is null. When share is true, it starts an ACTION_VIEW activity
   * for the file before returning it.
   */
  public static File writeSurveySummary(Context context, Summary summary, Date completedDate, String planCode, String subscriberNo, boolean share) throws IOException, DocumentException {
    if (context == null || summary == null || completedDate == null || planCode == null || planCode == "" || subscriberNo == null || subscriberNo == "") {
      return null;
    }

    OutputStream outputStream = PdfUtils.createOutputStream(context, planCode, "Survey_Summary_");
    Document document = PdfUtils.createDocument();
    // The writer must be registered before open() so that added elements reach outputStream;
    // document.close() then finishes the PDF and closes the stream.
    PdfWriter.getInstance(document, outputStream);
    document.open();
    document.add(new Paragraph(DateUtils.formatUsDate(Calendar.getInstance().getTime())));
    document.add(PdfUtils.logoImage(context));
    document.add(PdfUtils.summaryTitleParagraph(summary.getSurveyTitle()));
    document.add(PdfUtils.completedOnParagraph(completedDate));
    document.add(PdfUtils.subscriberParagraph(subscriberNo));

    // Items are numbered from 1, so index 0 is printed as "1. <name>". The score line appears only
    // when getTotalScoreBMI is a non-empty string.
    for (int i = 0; i < summary.getSummaries().size(); i++) {
      document.add(PdfUtils.spacer());
      document.add(PdfUtils.numberedItem(i + 1, summary.getSummaries().get(i).getItemSummaryName()));
      if (Utils.isNonEmptyString(summary.getSummaries().get(i).getTotalScoreBMI())) {
        document.add(PdfUtils.spacer());
        document.add(PdfUtils.categoryScoreParagraph(summary.getSummaries().get(i).getTotalScoreBMI()));
      }
      document.add(PdfUtils.spacer());
      document.add(PdfUtils.indentedParagraph(summary.getSummaries().get(i).getSummaryDescrition()));
    }

    document.close();

    // The path is rebuilt rather than taken from the stream, and it matches PdfUtils.outputFile's
    // prefix + planCode + ".pdf" naming in the same directory.
    File outputFile = new File(PdfUtils.outputDirectory(context) + File.separator + "Survey_Summary_" + planCode + ".pdf");
    if (share) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setDataAndType(Uri.fromFile(outputFile), "application/pdf");
      context.startActivity(intent);
    }
    return outputFile;
  }

  /**
   * Renders the HTML document, preceded by the addHeader tables, to Yellow_Card_<email>.pdf and
   * returns the file's absolute path. Returns null when any argument is null.
   */
  public static String writeYellowCard(Context context, org.jsoup.nodes.Document yellowCardDocument, String email) throws IOException, DocumentException {

    if (context == null || yellowCardDocument == null || email == null) {
      return null;
    }

    // Mutates the caller's document in place: its header is removed and its inputs are replaced.
    yellowCardDocument = prepareCardDocument(yellowCardDocument);

    // With no argument, getBytes() encodes in the platform default charset, which on Android is
    // UTF-8.
    ByteArrayInputStream bis = new ByteArrayInputStream(yellowCardDocument.toString().getBytes());
    OutputStream outputStream = PdfUtils.createOutputStream(context, email, "Yellow_Card_");

    Document document = new Document();
    PdfWriter writer = PdfWriter.getInstance(document, outputStream);

    document.open();
    PdfReports.addHeader(context, document);
    // The pipeline runs in this order: the CSS resolver applies the default CSS, the HTML pipeline
    // maps tags and loads images through Base64ImageProvider, and the writer pipeline adds the
    // resulting elements to the document.
    XMLWorker worker = PdfUtils.createXmlWorker(
        PdfUtils.createCssPipeline(
           XMLWorkerHelper.getInstance().getDefaultCssResolver(true),
           PdfUtils.createHtmlPipeline(
                  PdfUtils.createHtmlContext(),
                  PdfUtils.createWriterPipeline(document, writer)
            )
        ),
        true
    );

    //Parse
    PdfUtils.parseHtml(worker, bis);
    // Closing the document after parsing finishes the PDF and closes the output stream.
    document.close();

    File file = new File(PdfUtils.outputDirectory(context) + File.separator + "Yellow_Card_" + email + ".pdf");
    return file.getAbsolutePath();
  }

  /**
   * Removes the element with id removableHeader when it exists, then replaces every input element
   * with the same inline PNG data URI image, which Base64ImageProvider decodes during rendering.
   * Returns the same instance it was given, or null when given null.
   */
  public static org.jsoup.nodes.Document prepareCardDocument(org.jsoup.nodes.Document yellowCardDocument) {

    if (yellowCardDocument == null) return null;

    org.jsoup.nodes.Element header = yellowCardDocument.getElementById("removableHeader");

    if (header != null) {
      header.remove();
    }

    //Replace each 'input' element with an inline Base64 image.
    Elements images = yellowCardDocument.select("input");

    // The Elements list is captured by select before the loop starts, so replacing nodes does not
    // shift the indices being walked.
    for (int i = 0; i < images.size(); i++) {
      images.get(i).replaceWith(Jsoup.parse("<img src=\"data:image/png;base64," +
          "iVBORw0KGgoAAAANSUhEUgAAAAwAAAAMCAMAAABhq6zVAAAABGdBTUEAALGPC/xhBQAAACBjSFJNAAB6JgAAgIQAAPoAAACA6AAAdTAAAOpgAAA6mAAAF3CculE8AAAA5FBMVEXm6PNnaG1naG3t7vbh5PHe4e/e4e/19fPU2OvP0+jO0ujO0ujO0ujP0+jS1ujS0s7O0NzN0ObKzuO6vMfJy9fM0OXJzeK2uMTJy9jM0OXJzeK2ucTJy9jM0OXJzeO2ucTKy9fM0ObKzuO1uMKzs7HCxdbCxdrBxdrBxdrCxdq/wtOVlZJkZWZtbnVsbnZsbnVsbnVsbnZtbnVkZGXa3e3i5PHh5PHi5PHa3e3i5fHu8Pbu7/bu8Pbi5fHh5PHt7/bh5PHi5fHu8Pbu7/bu8Pbi5fHa3u7i5fHi5fHi5fHa3u7///9lmeMdAAAANHRSTlMAAAADCQkJAmy3tbW1t2wCCre4Cgq3uAsKt7gLCre4Cwq4uQsDdMG/v8F1AwYREREREREG13rIFQAAAAFiS0dES2kLhVAAAAAHdElNRQfhBBgPAzEATq/zAAAAcklEQVQI12NgYGZhZQMCVhZmBgZ2Dk4ubiDg4eXjZxAQNDE1AwJzCyFhBhFRSytrILCxFRNnkJC0s7YHAmsHKWliOTKyjk7OQODiKifPoKDo5u4BBJ5eSsoMKqpq6hpAoK6ppc3AqKOrp29goG9oZMwEABv6Fz4Xe0ALAAAAJXRFWHRkYXRlOmNyZWF0ZQAyMDE3LTA0LTI0VDE1OjAzOjQ5KzAyOjAwJgna6QAAACV0RVh0ZGF0ZTptb2RpZnkAMjAxNy0wNC0yNFQxNTowMzo0OSswMjowMFdUYlUAAAAASUVORK5CYII=\"/>"));
    }
    return yellowCardDocument;
  }

  /**
   * Copies the response body into the named file in the output directory, in 4096-byte chunks,
   * until read returns -1. IOExceptions are printed rather than thrown, and the File object is
   * returned in every case.
   */
  public static File saveStreamToFile(Context context, ResponseBody correspondenceFile, String filename) {
    String path = PdfUtils.outputDirectory(context);
    File outputFile = new File(path + File.separator + filename);

    InputStream is = null;
    OutputStream os = null;

    try {
      byte[] buff = new byte[4096];
      int length = 0;
      is = correspondenceFile.byteStream();
      os = new FileOutputStream(outputFile);
      while ((length = is.read(buff)) != -1) {
        os.write(buff, 0, length);
      }
      os.flush();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (is != null) {
          is.close();
        }
        if (os != null) {
          os.close();
        }
      } catch (IOException ex) {
        ex.printStackTrace();
      }
    }

    return outputFile;
  }

}
