// Part of the stand-in for the member API server, for runs and tests on this machine (see StubServer).
package stubserver;

import com.google.gson.JsonObject;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Small PDF documents and ID card images, made on request from the data. */
final class Documents {

    private Documents() {
    }

    static byte[] pdf(String title, List<String> lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document(PageSize.LETTER, 54, 54, 54, 54);
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph("Health plan member services", new Font(Font.FontFamily.HELVETICA, 10, Font.NORMAL)));
            document.add(new Paragraph(title, new Font(Font.FontFamily.HELVETICA, 16, Font.BOLD)));
            document.add(new Paragraph(" "));
            for (String line : lines) document.add(new Paragraph(line, new Font(Font.FontFamily.HELVETICA, 11, Font.NORMAL)));
            document.close();
        } catch (DocumentException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Front and back of the member's card as PNG, from the described eligibility segment. */
    static byte[][] idCard(JsonObject member, JsonObject eligibility, JsonObject phones) {
        List<String> front = List.of(Json.str(eligibility, "PlanDisplayName", "Health plan"),
                "Member: " + Store.fullName(member), "ID: " + Store.id(member),
                "Date of birth: " + Json.usDate(Json.str(eligibility, "DateOfBirth")),
                "Effective: " + Json.usDate(Json.str(eligibility, "EffectiveDate")),
                "PCP: " + Json.str(eligibility, "PcpName", "-") + "  " + Json.str(eligibility, "PcpPhone", ""),
                "IPA: " + Json.str(eligibility, "IpaDescription", "-"));
        List<String> back = new ArrayList<>(List.of("Member services"));
        String lob = Store.lobCode(member);
        for (JsonObject group : Json.objects(phones.getAsJsonArray("iehpPhones"))) {
            if (!lob.equals(Json.str(group, "lobCode"))) continue;
            for (JsonObject p : Json.objects(group.getAsJsonArray("phones"))) {
                back.add(Json.str(p, "phoneType") + ": " + Json.str(p, "phoneValue") + "  " + Json.str(p, "hours", ""));
            }
        }
        back.add("In an emergency call 911 or go to the nearest emergency room.");
        return new byte[][]{card(front, new Color(0, 84, 147)), card(back, new Color(90, 90, 90))};
    }

    private static byte[] card(List<String> lines, Color band) {
        BufferedImage image = new BufferedImage(1012, 638, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(band);
        g.fillRect(0, 0, image.getWidth(), 110);
        try {
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 40));
            g.drawString(lines.get(0), 40, 72);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 28));
            for (int i = 1; i < lines.size(); i++) g.drawString(lines.get(i), 40, 110 + 62 * i);
        } catch (RuntimeException | Error noFonts) {
            StubServer.log("ID card drawn without text: " + noFonts);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
