/*
 * Drives the main window's file and print features by clicking its buttons on one frame built for
 * the class: reading and saving an NC program in Windows-31J with each end-of-block and space
 * option, opening the same cube as ASCII and binary STL, failing and cancelled opens, and
 * printing. Modal choosers, messages and the print dialog block the event thread, so the helpers
 * click with invokeLater and poll Window.getWindows() from the test thread to find and close them.
 * Test inputs go into a temporary folder that the class rule removes afterwards.
 */
import static org.junit.Assert.*;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// ファイル (NC read/save, STL open) and 印刷, driven through the main window's buttons.
public class FileJobTest {
	@ClassRule public static TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Files are compared as Windows-31J bytes, the encoding the test program's full-width space
	 * and ～①№ must survive.
	 */
	static final Charset SJIS = Charset.forName("Windows-31J");
	static SimpleRP frame;

	@BeforeClass
	public static void start() throws Exception {
		SwingUtilities.invokeAndWait(() -> { frame = new SimpleRP(); frame.setVisible(true); });
	}

	/**
	 * All clicks run in one event-thread task, in order; a button that opens a modal dialog would
	 * block here, which is what choose is for.
	 */
	static void click(String... buttons) throws Exception {
		SwingUtilities.invokeAndWait(() -> { for (String b : buttons) ((AbstractButton) Fields.get(frame, b)).doClick(); });
	}

	// Clicks the button (its file chooser blocks the EDT), then approves the chooser with f (null: cancels it).
	static void choose(Object owner, String button, File f) throws Exception {
		Throwable[] thrown = {null};
		SwingUtilities.invokeLater(() -> {
			try { ((AbstractButton) Fields.get(owner, button)).doClick(); } catch (Throwable t) { thrown[0] = t; }
		});
		JFileChooser fc = null;
		// Polls for up to 10 s (100 × 100 ms) for a showing dialog whose first content component
		// is a file chooser.
		for (int i = 0; i < 100 && fc == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser)
					fc = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
		}
		assertNotNull("file chooser", fc);
		JFileChooser c = fc;
		// Closing the chooser lets the blocked doClick carry on with the chosen file or the
		// cancel.
		SwingUtilities.invokeAndWait(() -> { if (f == null) c.cancelSelection(); else { c.setSelectedFile(f); c.approveSelection(); } });
		// This empty task runs only after the clicked task has finished, so the test sees the
		// result of the whole click.
		SwingUtilities.invokeAndWait(() -> {});
		if (thrown[0] != null) throw new AssertionError(thrown[0]);
	}

	// Closes the message the program shows (a JOptionPane dialog) and returns it; null if none shows within 5 s.
	static JOptionPane closeMessage() throws Exception {
		for (int i = 0; i < 50; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					JOptionPane shown = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					SwingUtilities.invokeAndWait(() -> shown.setValue(JOptionPane.OK_OPTION));
					return shown;
				}
		return null;
	}

	static File write(String name, byte[] data) throws Exception {
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), data);
		return f;
	}

	// 20 mm cube: 12 facets as {normal, v1, v2, v3}
	static final float[][] CUBE = cube();
	/**
	 * Each row of q is one face as four corners of the unit cube, with its outward normal in n;
	 * each face splits into triangles (0, 1, 2) and (0, 2, 3) and every coordinate is scaled by
	 * 20, so facet 0 is the bottom triangle 0,0,0 / 0,20,0 / 20,20,0.
	 */
	static float[][] cube() {
		int[][] q = {{0,0,0, 0,1,0, 1,1,0, 1,0,0}, {0,0,1, 1,0,1, 1,1,1, 0,1,1}, {0,0,0, 1,0,0, 1,0,1, 0,0,1},
				{0,1,0, 0,1,1, 1,1,1, 1,1,0}, {0,0,0, 0,0,1, 0,1,1, 0,1,0}, {1,0,0, 1,1,0, 1,1,1, 1,0,1}};
		float[][] n = {{0,0,-1}, {0,0,1}, {0,-1,0}, {0,1,0}, {-1,0,0}, {1,0,0}};
		float[][] f = new float[12][];
		for (int i = 0; i < 6; i++)
			for (int t = 0; t < 2; t++) {
				int[] v = t == 0 ? new int[] {0, 1, 2} : new int[] {0, 2, 3};
				f[i * 2 + t] = new float[12];
				System.arraycopy(n[i], 0, f[i * 2 + t], 0, 3);
				for (int k = 0; k < 3; k++)
					for (int a = 0; a < 3; a++) f[i * 2 + t][3 + k * 3 + a] = 20 * q[i][v[k] * 3 + a];
			}
		return f;
	}

	static byte[] asciiStl(float[][] facets) {
		StringBuilder sb = new StringBuilder("solid test\n");
		for (float[] f : facets) {
			sb.append(String.format("  facet normal %f %f %f\n    outer loop\n", f[0], f[1], f[2]));
			for (int k = 3; k < 12; k += 3) sb.append(String.format("      vertex %f %f %f\n", f[k], f[k + 1], f[k + 2]));
			sb.append("    endloop\n  endfacet\n");
		}
		return sb.append("endsolid test\n").toString().getBytes();
	}

	static byte[] binaryStl(float[][] facets) {
		// Binary layout: an 80-byte header, a 4-byte facet count, then 50 bytes a facet (12 floats
		// and a 2-byte attribute), all little-endian; 12 facets make 84 + 600 = 684 bytes.
		ByteBuffer b = ByteBuffer.allocate(84 + 50 * facets.length).order(ByteOrder.LITTLE_ENDIAN);
		b.put("binary test".getBytes()).position(80);
		b.putInt(facets.length);
		for (float[] f : facets) {
			for (float v : f) b.putFloat(v);
			b.putShort((short) 0);
		}
		return b.array();
	}

	@Test
	public void ncProgramIsReadAndSavedWithEachEobAndSpaceOption() throws Exception {
		String prog = "O0001(テスト　加工～①№);\nG90 G54 G00 X0 Y0;\nG01 Z-5. F100;\nM30;\n";
		File src = write("prog.nc", prog.getBytes(SJIS));
		click("b1");
		SwingUtilities.invokeAndWait(() -> ((AbstractButton) Fields.get(frame, "d11rb2")).setSelected(true));
		// d12b2 brings d11 back, so d11b1 is clicked again before d12b1 opens the chooser.
		click("d11b1", "d12b2");
		assertTrue(((JDialog) Fields.get(frame, "d11")).isVisible());
		click("d11b1");
		choose(frame, "d12b1", src);
		HighlightCursorTextArea in = Fields.get(frame, "in");
		assertEquals(prog, in.getText());

		// EOBrb2 drops every ;, spacerb2 drops half- and full-width spaces, and the last pair
		// drops both.
		String[][] options = {{"EOBrb1", "spacerb1", prog}, {"EOBrb2", "spacerb1", prog.replace(";", "")},
				{"EOBrb1", "spacerb2", prog.replace(" ", "").replace("　", "")},
				{"EOBrb2", "spacerb2", "O0001(テスト加工～①№)\nG90G54G00X0Y0\nG01Z-5.F100\nM30\n"}};
		for (String[] o : options) {
			// With d12rb2 selected, d12b1 leads to the save settings whose options are then
			// picked, and tOutParab1 opens the chooser for the output file.
			click("b1", "d11b1");
			SwingUtilities.invokeAndWait(() -> {
				((AbstractButton) Fields.get(frame, "d12rb2")).setSelected(true);
				((AbstractButton) Fields.get(frame, "d12b1")).doClick();
				((AbstractButton) Fields.get(frame, o[0])).setSelected(true);
				((AbstractButton) Fields.get(frame, o[1])).setSelected(true);
			});
			File out = new File(tmp.getRoot(), o[0] + o[1] + ".nc");
			choose(frame, "tOutParab1", out);
			assertArrayEquals(o[0] + o[1], o[2].getBytes(SJIS), Files.readAllBytes(out.toPath()));
		}
		assertEquals(prog, in.getText());

		// a folder that is not there: the save fails and says so
		click("b1", "d11b1", "d12b1");
		choose(frame, "tOutParab1", new File(tmp.getRoot(), "nofolder/prog.nc"));
		JOptionPane shown = closeMessage();
		assertNotNull("error message", shown);
		assertTrue(shown.getMessage().toString().startsWith("保存できませんでした。"));
	}

	@Test
	public void asciiAndBinaryStlOfOneSolidShowWithTheSameBounds() throws Exception {
		STLDrawPanel stl = Fields.get(frame, "stl3DPanel");
		float[][] seen = new float[2][];
		File[] files = {write("cube_a.stl", asciiStl(CUBE)), write("cube_b.stl", binaryStl(CUBE))};
		for (int i = 0; i < 2; i++) {
			SwingUtilities.invokeAndWait(() -> ((AbstractButton) Fields.get(frame, "d11rb1")).setSelected(true));
			click("b1");
			choose(frame, "d11b1", files[i]);
			assertEquals(files[i].getAbsolutePath(), Fields.get(frame, "stlFileName"));
			assertSame(stl, ((JTabbedPane) Fields.get(frame, "NCorSTLtabedPane")).getSelectedComponent());
			seen[i] = stl.getSTLxyzminmax();
		}
		// Both give the 0 to 20 bounds and 12 facets; only the last element differs, 1 for the
		// ASCII file and 0 for the binary one.
		assertArrayEquals(new float[] {0, 0, 0, 20, 20, 20, 12, 1}, seen[0], 0f);
		assertArrayEquals(new float[] {0, 0, 0, 20, 20, 20, 12, 0}, seen[1], 0f);

		// drags on the view: the middle button moves nothing, neither after the load nor after a right-button drag
		TransformGroup tg = Fields.get(stl, "transG1");
		// 0 drags nothing and records the transform right after the load; each other entry presses
		// at x = 100 and drags to 110 and 120 with that button.
		int[] buttons = {0, MouseEvent.BUTTON2, MouseEvent.BUTTON3, MouseEvent.BUTTON2};
		Transform3D[] t = new Transform3D[4];
		for (int i = 0; i < 4; i++) {
			int b = buttons[i];
			SwingUtilities.invokeAndWait(() -> {
				for (int x = 100; b != 0 && x <= 120; x += 10)
					stl.canvas.dispatchEvent(new MouseEvent(stl.canvas, x == 100 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED, 0, 0, x, 100, 1, false, b));
			});
			tg.getTransform(t[i] = new Transform3D());
		}
		// Middle drag changes nothing, right drag does, and a middle drag after it changes nothing
		// again.
		assertEquals(t[0], t[1]);
		assertNotEquals(t[1], t[2]);
		assertEquals(t[2], t[3]);
	}

	@Test
	public void missingOrNonStlFileAndCancelledChooserLeaveTheProgramRunning() throws Exception {
		HighlightCursorTextArea in = Fields.get(frame, "in");
		SwingUtilities.invokeAndWait(() -> in.setText("G01X10.;\n"));
		File notStl = write("notes.stl", "これはSTLではありません。 This is a plain text file, long enough to pass the 84-byte header.\n".getBytes(SJIS));
		for (File f : new File[] {new File(tmp.getRoot(), "missing.stl"), notStl}) {
			SwingUtilities.invokeAndWait(() -> ((AbstractButton) Fields.get(frame, "d11rb1")).setSelected(true));
			click("b1");
			choose(frame, "d11b1", f);
			closeMessage();
		}
		SwingUtilities.invokeAndWait(() -> ((AbstractButton) Fields.get(frame, "d11rb2")).setSelected(true));
		click("b1", "d11b1");
		SwingUtilities.invokeAndWait(() -> ((AbstractButton) Fields.get(frame, "d12rb1")).setSelected(true));
		choose(frame, "d12b1", null);
		assertEquals("G01X10.;\n", in.getText());
		assertTrue(frame.isDisplayable());
	}

	@Test
	public void printWritesThePdfPrinterFileWithTheProgram() throws Exception {
		// Output is looked for as .pdf files in the PDF folder under the user's home that changed
		// since the test began, with 1 s of slack.
		File pdfDir = new File(System.getProperty("user.home"), "PDF");
		long since = System.currentTimeMillis();
		HighlightCursorTextArea in = Fields.get(frame, "in");
		SwingUtilities.invokeAndWait(() -> in.setText("O0002;\nG91 G01 X25. Y15. F300;\nM30;\n"));
		SwingUtilities.invokeLater(() -> ((AbstractButton) Fields.get(frame, "printButton")).doClick());
		JButton print = null;
		for (int i = 0; i < 100 && print == null; i++) {
			Thread.sleep(100);
			// The print service dialog is found by its class name; its default button starts the
			// print.
			for (Window w : Window.getWindows())
				if (w.isShowing() && w.getClass().getName().equals("sun.print.ServiceDialog"))
					print = ((JDialog) w).getRootPane().getDefaultButton();
		}
		assertNotNull("print dialog", print);
		SwingUtilities.invokeLater(print::doClick);
		String text = "";
		// Up to 60 s (120 × 500 ms); each new PDF is run through pdftotext, which writes its text
		// to standard output, until the program line shows up.
		for (int i = 0; i < 120 && !text.contains("G91 G01 X25. Y15. F300;"); i++) {
			Thread.sleep(500);
			File[] pdfs = pdfDir.listFiles((d, n) -> n.endsWith(".pdf") && new File(d, n).lastModified() >= since - 1000);
			if (pdfs != null)
				for (File pdf : pdfs) {
					Process p = new ProcessBuilder("pdftotext", pdf.getPath(), "-").start();
					text = new String(p.getInputStream().readAllBytes());
					p.waitFor();
				}
		}
		assertTrue(text, text.contains("G91 G01 X25. Y15. F300;"));
	}
}
