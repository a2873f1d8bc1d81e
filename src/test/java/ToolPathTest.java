/*
 * Drives the tool-path check through the main window. frame() reuses any SimpleRP already open in
 * the JVM, so these tests can share state with other test classes. Clicking b3 fills per-line list
 * models on p and opens the d301 dialog, whose buttons step through, run and edit the program. The
 * drawing state lives in static ncDrawPanel fields, so it carries over from one test to the next.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// 工具軌跡確認 (b3) and the d301 dialog, the view buttons ﾘｾｯﾄ / 範囲, driven through the main window.
public class ToolPathTest {
	static SimpleRP frame;
	static ncDrawPanel p;
	static HighlightCursorTextArea in;

	@BeforeClass
	public static void start() throws Exception {
		frame = frame();
		p = Fields.get(frame, "p");
		in = Fields.get(frame, "in");
	}

	@AfterClass
	public static void stop() {
		ncDrawPanel.PanelMode = false;		// static: another SimpleRP in this JVM has empty lists
	}

	static SimpleRP frame() throws Exception {
		// Only when no SimpleRP is open is main run; the search then repeats to pick up the new
		// window.
		for (Frame f : Frame.getFrames()) if (f instanceof SimpleRP) return (SimpleRP) f;
		SimpleRP.main(new String[0]);
		return frame();
	}

	static void click(String button) throws Exception {
		SwingUtilities.invokeAndWait(() -> ((JButton) Fields.get(frame, button)).doClick());
	}

	@Test
	public void b3ChecksTheEditorProgramAndTheDialogStepsShowsErrorsAndEdits() throws Exception {
		SwingUtilities.invokeAndWait(() -> ((JRadioButton) Fields.get(frame, "d301rb1")).doClick());
		SwingUtilities.invokeAndWait(() -> in.setText("O0001;\nG90G54G00X0Y0;\nG43Z10.H01;\nG01Z-5.F100;\nG41X50.D01;\n"
				+ "G02X100.Y50.R50.;\nG40G00X0Y0;\nM30;"));
		click("b3");
		assertTrue(((JDialog) Fields.get(frame, "d301")).isVisible());
		assertTrue(ncDrawPanel.PanelMode);
		// There is one entry per program line, eight here, counting O0001 and M30.
		assertEquals(8, ncDrawPanel.g92lisize);
		assertEquals(2, p.GG00listModel.get(5).intValue());
		assertEquals(100.0, p.XXlistModel.get(5), 1e-9);
		assertEquals(50.0, p.YYlistModel.get(5), 1e-9);
		assertEquals(50.0, p.RRlistModel.get(5), 1e-9);
		assertEquals(100.0, p.IIlistModel.get(5), 1e-9);
		assertEquals(0.0, p.JJlistModel.get(5), 1e-9);
		assertEquals(Math.PI + "," + Math.PI / 2, p.arcSEAlistModel.get(5));
		assertEquals("41,01", p.DD00ColorListModel.get(4));
		assertEquals("00,01", p.DD00ColorListModel.get(5));
		assertEquals("40,01", p.DD00ColorListModel.get(6));
		assertEquals(10.0, p.ZZlistModel.get(2), 1e-9);

		// Five steps leave both the drawing limit and the list selection at 5. previousButton then
		// moves the selection to index 4, whose 1-based line number, 5, appears in d3012tf1.
		for (int i = 0; i < 5; i++) click("d301b1");
		JList<?> list = Fields.get(frame, "d301NClist");
		assertEquals(5, ncDrawPanel.drawLimitCounter);
		assertEquals(5, list.getSelectedIndex());
		click("previousButton");
		assertEquals(4, list.getSelectedIndex());
		assertEquals("5", ((JTextArea) Fields.get(frame, "d3012tf1")).getText());

		SwingUtilities.invokeAndWait(() -> ((JTextArea) Fields.get(frame, "d3012tf2")).setText("G01X;"));
		click("d301b51");
		assertEquals("G01X;", in.getText().split("\n")[4]);
		assertEquals(4, ncDrawPanel.drawLimitCounter);
		assertEquals("5行目 Error アドレスに続くデータなし", ((JTextField) Fields.get(frame, "d301eltf")).getText());
		click("d301b3");
		assertEquals(0, ncDrawPanel.drawLimitCounter);
		assertEquals("", ((JTextField) Fields.get(frame, "d301eltf")).getText());
	}

	// drawNC's corners under radius compensation: the turn for G42 is the G41 one mirrored
	@Test
	public void cornerTurnForG42MirrorsG41() {
		// 4.0 exceeds 0.5 + π, about 3.64, and mirroring maps each angle a to 2π − a.
		double from = 0.5, to = 4.0;		// to at least from + pi
		assertEquals(ncDrawPanel.gc.getSubtractAngle(2 * Math.PI - from, 2 * Math.PI - to, 41, 0),
				ncDrawPanel.gc.getSubtractAngle(from, to, 42, 0), 1e-9);
	}

	@Test
	public void continuousRunStopsAtM00AndAtTheStopLineThenRunsToTheEnd() throws Exception {
		toolHparaPanel toolHP = Fields.get(frame, "toolHP");
		SwingUtilities.invokeAndWait(() -> {
			// The 0.01 step time keeps the run short. It halts first at the M00 line (index 2),
			// then at the line given as 5 in d3012tf1 (index 4), and last at M30 (index 6).
			toolHP.theadTimeTextField.setText("0.01");
			in.setText("G00X1.;\nX2.;\nM00;\nX3.;\nX4.;\nX5.;\nM30;");
			((JButton) Fields.get(frame, "b3")).doClick();
			((JRadioButton) Fields.get(frame, "d301rb0")).doClick();
			((JTextArea) Fields.get(frame, "d3012tf1")).setText("5");
		});
		JList<?> list = Fields.get(frame, "d301NClist");
		int[] stops = {2, 4, 6};
		for (int stop : stops) {
			click("d301b2");
			// Waits up to 200 × 20 ms, 4 s, for th to become null before checking where the run
			// halted.
			for (int t = 0; t < 200 && Fields.get(frame, "th") != null; t++) Thread.sleep(20);
			assertEquals(stop, list.getSelectedIndex());
		}
		// At the end the limit sits on the last index, 6 for these seven lines, and the button
		// text is back to 連続実行.
		assertEquals(ncDrawPanel.g92lisize - 1, ncDrawPanel.drawLimitCounter);
		assertEquals("連続実行", ((JButton) Fields.get(frame, "d301b2")).getText());
		SwingUtilities.invokeAndWait(() -> ((JRadioButton) Fields.get(frame, "d301rb1")).doClick());
	}

	@Test
	public void viewButtonsSetTheProjectionAxisMarksAndMachineFrame() throws Exception {
		// d301rb6 sets tanC to 1, shortens the 40-pixel Y mark by the factor 0.354, and adds the Z
		// start to the machine origin's Y. d301rb4 goes back to tanC 0, the full 40-pixel mark and
		// the plain Y start.
		SwingUtilities.invokeAndWait(() -> ((JRadioButton) Fields.get(frame, "d301rb6")).doClick());
		assertEquals(1.0, ncDrawPanel.tanC, 1e-9);
		assertEquals(28, p.lypx);
		assertEquals((int) (p.opy - 40 * 0.354), p.lypy);
		assertEquals((int) (ncDrawPanel.drawStartPointY * ncDrawPanel.sinB + ncDrawPanel.drawStartPointZ), p.kikaiGentenY);
		SwingUtilities.invokeAndWait(() -> ((JRadioButton) Fields.get(frame, "d301rb4")).doClick());
		assertEquals(0.0, ncDrawPanel.tanC, 1e-9);
		assertEquals(14, p.lypx);
		assertEquals(p.opy - 40, p.lypy);
		assertEquals((int) ncDrawPanel.drawStartPointY, p.kikaiGentenY);
	}

	@Test
	public void resetReturnsToDefaultViewAndRangeStartsTheBoxZoomThatEscCancels() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			SimpleRP.scrH.setValue(120);
			SimpleRP.scrV.setValue(-40);
			SimpleRP.scrR.setValue(250);
		});
		// dpResetB undoes the scroll bar changes: both offsets return to 0, the rate to 1.0 and
		// scrR to 100.
		click("dpResetB");
		assertEquals(0, ncDrawPanel.moveX);
		assertEquals(0, ncDrawPanel.moveY);
		assertEquals(1.0, ncDrawPanel.rateXY, 1e-9);
		assertEquals(100, SimpleRP.scrR.getValue());
		// After b8, scaleON is 1, and an Escape key press dispatched straight to p sets it back to
		// 0.
		click("b8");
		assertEquals(1, ncDrawPanel.scaleON);
		SwingUtilities.invokeAndWait(() -> p.dispatchEvent(
				new KeyEvent(p, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED)));
		assertEquals(0, ncDrawPanel.scaleON);
	}
}
