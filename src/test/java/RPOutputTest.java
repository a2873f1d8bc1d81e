/*
 * Opens STL files through the main window's file dialog and runs the STL-to-NC or BMP conversion
 * from its dialog, checking the layer headers written into the editor, the traced sections and the
 * saved bitmaps. Other checks call STLtoNCorBMPoutClass directly with a given pitch, Z range and
 * bounds, and a final test covers pitch input that is refused and an STL file that is missing. The
 * tests share one frame and its editor.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// RPデータ出力: slicing the STL opened through ファイル into an NC program or BMP layers.
public class RPOutputTest {
	@ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
	static SimpleRP frame;
	static STLtoNCpanel panel;
	static HighlightCursorTextArea in;

	// wedge: 20 x 20 base at Z0, sloping from X20 (Z0) to X0 (Z20); the section at Z is X 0..20-Z, Y 0..20
	static final float[][] WEDGE = {
		{0,0,-1, 0,0,0, 20,20,0, 20,0,0}, {0,0,-1, 0,0,0, 0,20,0, 20,20,0},
		{0,-1,0, 0,0,0, 20,0,0, 0,0,20}, {0,1,0, 0,20,0, 0,20,20, 20,20,0},
		{-1,0,0, 0,0,0, 0,0,20, 0,20,20}, {-1,0,0, 0,0,0, 0,20,20, 0,20,0},
		{0.7071f,0,0.7071f, 20,0,0, 20,20,0, 0,20,20}, {0.7071f,0,0.7071f, 20,0,0, 0,20,20, 0,0,20}};

	@BeforeClass
	public static void start() throws Exception {
		SwingUtilities.invokeAndWait(() -> { frame = new SimpleRP(); frame.setVisible(true); });
		panel = Fields.get(frame, "stlncP");
		in = Fields.get(frame, "in");
	}

	static File write(String name, byte[] data) throws Exception {
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), data);
		return f;
	}

	// ファイル → STLデータ → the file, then RPデータ出力 with the output form, pitch and 全ての範囲
	static void openAndSet(File stl, boolean nc, String pitch) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			((AbstractButton) Fields.get(frame, "d11rb1")).setSelected(true);
			((AbstractButton) Fields.get(frame, "b1")).doClick();
		});
		FileJobTest.choose(frame, "d11b1", stl);
		SwingUtilities.invokeAndWait(() -> {
			((AbstractButton) Fields.get(frame, "b2")).doClick();
			(nc ? panel.outputrb2 : panel.outputrb1).setSelected(true);
			panel.zarearb2.setSelected(true);
			panel.STLtoNCtf2.setText(pitch);
		});
		assertTrue(((JDialog) Fields.get(frame, "STLtoNCdia")).isVisible());
	}

	/**
	 * Starts the conversion and waits up to 30 s (300 × 100 ms) for the message dialog to close,
	 * which marks the end of the run.
	 */
	static void runAndWait() throws Exception {
		SwingUtilities.invokeAndWait(panel.STLtoNCb1::doClick);
		JDialog message = Fields.get(frame, "messageDialog");
		for (int i = 0; i < 300 && message.isVisible(); i++) Thread.sleep(100);
		assertFalse(message.isVisible());
	}

	static List<String> layers(String nc) {
		List<String> z = new ArrayList<>();
		// Collects the Z text of each header line O<number>(STL-NC Z<z>); in order; (?m) lets ^
		// and $ match at every line.
		for (Matcher m = Pattern.compile("(?m)^O\\d+\\(STL-NC Z(.*)\\);$").matcher(nc); m.find(); ) z.add(m.group(1));
		return z;
	}

	@Test
	public void ncModeWritesOneProgramBlockPerLayerWithTheFrontAndBackTexts() throws Exception {
		openAndSet(write("cube.stl", FileJobTest.asciiStl(FileJobTest.CUBE)), true, "5");
		assertEquals("ASCII", panel.stltypela.getText());
		assertEquals("12", panel.trianglenumla.getText());
		assertEquals("20.0", panel.maxzla.getText());
		// In NC mode this button opens the settings for the texts placed before and after each
		// layer, not a folder chooser.
		SwingUtilities.invokeAndWait(panel.stlSavePosiB::doClick);
		JDialog ncset = Fields.get(frame, "ncsetDialog");
		assertTrue(ncset.isVisible());
		SwingUtilities.invokeAndWait(() -> { panel.frontNCta.setText("M80;"); panel.backNCta.setText("M81;"); panel.ncsetOKb.doClick(); });
		assertFalse(ncset.isVisible());
		runAndWait();
		String nc = in.getText();
		// Pitch 5 over the 0 to 20 cube gives five layers, both ends included.
		assertEquals(List.of("0.0", "5.0", "10.0", "15.0", "20.0"), layers(nc));
		// split with limit -1 yields one more part than matches, so 5 means each layer has the
		// front text then its G01X0.0, Y0.0 start.
		assertEquals(5, nc.split("\nM80;\nG01X0.0;\nY0.0;\n", -1).length - 1);
		assertEquals(5, nc.split("\nX-5.0;\nM81;\n", -1).length - 1);
	}

	@Test
	public void bmpModeWritesOneBitmapPerLayerIntoTheChosenFolder() throws Exception {
		openAndSet(write("wedge.stl", FileJobTest.binaryStl(WEDGE)), false, "5");
		assertEquals("バイナリ", panel.stltypela.getText());
		File dir = tmp.newFolder("out");
		// In BMP mode the same button opens a folder chooser; the chosen path shows in saveposila.
		FileJobTest.choose(panel, "stlSavePosiB", dir);
		assertTrue(panel.saveposila.getText().endsWith(dir.getAbsolutePath()));
		runAndWait();
		File bmpDir = new File(dir, "BMPﾌｫﾙﾀﾞ");
		assertEquals(5, bmpDir.list().length);
		// Layers are numbered from 1, so No.3 is Z10.0 after Z0 and Z5.
		BufferedImage img = ImageIO.read(new File(bmpDir, "No.3(Z10.0).bmp"));
		int y = img.getHeight() / 2;	// Z10: X 0..10 mm at 0.276 mm a pixel
		assertEquals(Color.BLACK.getRGB(), img.getRGB(0, y));
		// 10 mm / 0.276 mm ≈ 36.2 pixels, so the section's right edge is pixel 36; on this row
		// only the edges at 0 and 36 are black, with 35 and 37 not checked.
		assertEquals(Color.BLACK.getRGB(), img.getRGB(36, y));
		for (int x = 1; x < img.getWidth(); x++)
			if (x < 35 || x > 37) assertEquals("x=" + x, Color.WHITE.getRGB(), img.getRGB(x, y));
	}

	@Test
	public void layersFollowPitchAndRangeAndTraceTheSection() throws Exception {
		File stl = write("wedge_a.stl", FileJobTest.asciiStl(WEDGE));
		float[] bounds = {0, 0, 0, 20, 20, 20, 8, 1};
		JTextArea ta = new JTextArea();
		// Mode 0 writes NC into ta with pitch 3 from Z2 to Z13; bounds is in the form
		// getSTLxyzminmax returns, here with 8 facets.
		new STLtoNCorBMPoutClass().STLtoNCorBMPout(0, stl.getPath(), null, ta, 3f, 2f, 13f, bounds, new JDialog(), "", "");
		assertEquals(List.of("2.0", "5.0", "8.0", "11.0", "13.0"), layers(ta.getText()));	// the last layer at the top of the range
		for (String layer : ta.getText().split("\nO")) {
			// Each part after a split at \nO is one layer; its Z comes from the header.
			float z = Float.parseFloat(layer.replaceAll("(?s).*?Z([0-9.]+)\\);.*", "$1"));
			// At height z the section spans X0 to X20 - z, so at Z5 the corners include X15.0Y0.0
			// and X15.0Y20.0.
			for (String corner : new String[] {"X0.0Y0.0", "X" + (20 - z) + "Y0.0", "X" + (20 - z) + "Y20.0", "X0.0Y20.0"})
				assertTrue(z + " " + corner, layer.contains("\n" + corner + ";\n"));
		}
		File dir = tmp.newFolder("range");
		new STLtoNCorBMPoutClass().STLtoNCorBMPout(1, stl.getPath(), dir.getPath(), null, 3f, 2f, 13f, bounds, new JDialog(), "", "");
		assertEquals(4, new File(dir, "BMPﾌｫﾙﾀﾞ").list().length);	// Z2, 5, 8, 11: none past the range

		// a pitch of 0.1 keeps every layer on its tenth, and a comma-decimal locale gives the same program
		Locale def = Locale.getDefault();
		String[] nc = new String[2];
		for (int i = 0; i < 2; i++) {
			JTextArea t = new JTextArea();
			// Germany writes decimals with a comma; the STL file was already written, so only the
			// conversion runs under that locale.
			Locale.setDefault(i == 0 ? def : Locale.GERMANY);
			try { new STLtoNCorBMPoutClass().STLtoNCorBMPout(0, stl.getPath(), null, t, 0.1f, 0f, 1f, bounds, new JDialog(), "", ""); }
			finally { Locale.setDefault(def); }
			nc[i] = t.getText();
		}
		// Eleven layers from 0 to 1 at 0.1, each printed with one decimal.
		assertEquals(List.of("0.0", "0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9", "1.0"), layers(nc[0]));
		assertEquals(nc[0], nc[1]);
	}

	@Test
	public void outOfRangePitchShowsPinkAndStartsNothingAndMissingStlLeavesTheEditor() throws Exception {
		float[][] box = new float[12][];	// the cube moved to X10.1-30.1, Y5-25, Z3-23
		for (int i = 0; i < 12; i++) {
			box[i] = FileJobTest.CUBE[i].clone();
			for (int k = 3; k < 12; k += 3) { box[i][k] += 10.1f; box[i][k + 1] += 5; box[i][k + 2] += 3; }
		}
		SwingUtilities.invokeAndWait(() -> in.setText("G01X10.;\n"));
		openAndSet(write("cube2.stl", FileJobTest.asciiStl(box)), true, "0");
		// 10.1 - 5 = 5.1 and 5 - 5 = 0.
		assertEquals("5.1", panel.stxla.getText());	// the start of the G92 line (its format): X min - 5, Y min - 5, Z min
		assertEquals("0.0", panel.styla.getText());
		assertEquals("3.0", panel.stzla.getText());
		assertEquals(Color.pink, panel.STLtoNCtf2.getBackground());
		JDialog message = Fields.get(frame, "messageDialog");
		// Neither a zero nor a non-numeric pitch opens the message dialog, and the editor text
		// stays.
		for (String pitch : new String[] {"0", "abc"}) {
			SwingUtilities.invokeAndWait(() -> { panel.STLtoNCtf2.setText(pitch); panel.STLtoNCb1.doClick(); });
			assertFalse(pitch, message.isVisible());
		}
		assertEquals("G01X10.;\n", in.getText());
		SwingUtilities.invokeAndWait(() -> panel.STLtoNCtf2.setText("5.01"));
		assertEquals(Color.pink, panel.STLtoNCtf2.getBackground());
		SwingUtilities.invokeAndWait(() -> panel.STLtoNCtf2.setText("5"));
		assertEquals(Color.white, panel.STLtoNCtf2.getBackground());

		// Any message on open and on the run is closed; the editor keeps its text.
		openAndSet(new File(tmp.getRoot(), "missing.stl"), true, "5");
		FileJobTest.closeMessage();
		runAndWait();
		FileJobTest.closeMessage();
		assertEquals("G01X10.;\n", in.getText());
	}
}
