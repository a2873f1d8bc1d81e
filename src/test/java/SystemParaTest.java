/*
 * Checks the system parameter dialog of one SimpleRP, built on the Swing thread, whose tool panels
 * and drawing panel are fetched by field name through Fields.get. Values typed into the tabs reach
 * the drawing only when SystemParaB1 is clicked, and many of them land in static ncDrawPanel
 * fields. Because of this, state carries over from one test to the next. The tests that change the
 * origin type, the drawing-start option or the look and feel set them back at their end.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.BeforeClass;
import org.junit.Test;

public class SystemParaTest {
	static SimpleRP frame;
	static toolDparaPanel toolDP;
	static toolHparaPanel toolHP;
	static ncDrawPanel p;

	@BeforeClass
	public static void start() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame = new SimpleRP());
		toolDP = Fields.get(frame, "toolDP");
		toolHP = Fields.get(frame, "toolHP");
		p = Fields.get(frame, "p");
	}

	static void click(String button) throws Exception {
		// invokeAndWait rethrows any exception from the button's listener wrapped in
		// InvocationTargetException, and the non-numeric case below relies on this.
		SwingUtilities.invokeAndWait(() -> ((JButton) Fields.get(frame, button)).doClick());
	}

	@Test
	public void setteiKanryoHandsTheTabsValuesToTheDrawing() throws Exception {
		click("SystemParaButton");
		JDialog dialog = Fields.get(frame, "SystemParaDialog");
		JTabbedPane tabs = Fields.get(frame, "systemParaTabedPane");
		assertTrue(dialog.isVisible());
		assertEquals(9, tabs.getTabCount());
		assertSame(toolHP.gentenPanel001, tabs.getComponentAt(2));
		assertSame(toolHP.f1Panel01, tabs.getComponentAt(7));
		assertEquals("その他", tabs.getTitleAt(8));
		SwingUtilities.invokeAndWait(() -> {
			toolDP.toolRadiusTf1.setText("5.0");
			toolHP.toolLengthTf1.setText("120.0");
			toolHP.g54Tf1.setText("-100.0");
			toolHP.gentenTf1.setText("500.0");
			toolHP.drawStartPointXTf1.setText("-150.0");
		});
		click("SystemParaB1");
		assertFalse(dialog.isVisible());
		assertEquals("5.0", p.toolDTFmemo[1]);
		assertEquals("120.0", p.toolLTFmemo[1]);
		assertEquals(-100.0, ncDrawPanel.G54G59X[1], 0);
		// The travel typed as 500.0 is stored negated, as -500.0, for the X lower limit.
		assertEquals(-500.0, ncDrawPanel.kadouHaniXN, 0);
		assertEquals(-150.0, ncDrawPanel.drawStartPointX, 0);

		// a field that is not a number: nothing is handed on, the dialog stays open
		click("SystemParaButton");
		SwingUtilities.invokeAndWait(() -> { toolDP.toolRadiusTf1.setText("6.0"); toolHP.g55Tf4.setText("abc"); });
		// The non-numeric g55Tf4 makes the handler throw, so the dialog stays open and the radius
		// typed as 6.0 never replaces the 5.0 handed on earlier.
		assertThrows(InvocationTargetException.class, () -> click("SystemParaB1"));
		assertTrue(dialog.isVisible());
		assertEquals("5.0", p.toolDTFmemo[1]);
		assertEquals("0.0", p.G55SPXmemo);
		// Both fields get valid values again, so the dialog can close and later tests see the
		// earlier values.
		SwingUtilities.invokeAndWait(() -> { toolDP.toolRadiusTf1.setText("5.0"); toolHP.g55Tf4.setText("0.0"); });
		click("SystemParaB1");
		assertFalse(dialog.isVisible());
	}

	@Test
	public void outOfRangeOrNonNumericEntriesTurnPink() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			toolHP.toolLengthTf1.setText("600");
			// The colour changes during setText itself, so each check can follow in the same Swing
			// task without waiting.
			assertEquals(Color.pink, toolHP.toolLengthTf1.getBackground());
			toolHP.toolLengthTf1.setText("-1000");
			assertEquals(Color.white, toolHP.toolLengthTf1.getBackground());
			// Ranges differ per field: toolLengthTf1 accepts -1000, toolLengthTf101 rejects -1,
			// and toolRadiusTf2 rejects 50.5.
			toolHP.toolLengthTf101.setText("-1");
			assertEquals(Color.pink, toolHP.toolLengthTf101.getBackground());
			toolDP.toolRadiusTf2.setText("50.5");
			assertEquals(Color.pink, toolDP.toolRadiusTf2.getBackground());
			toolHP.f1Tf1.setText("F10");
			assertEquals(Color.pink, toolHP.f1Tf1.getBackground());
			//機械原点Bは X の範囲が中央振り分けになる
			toolHP.gentenTf1.setText("600.0");
			// With the travel at 600.0, the same X offset of 250.0 passes under B and fails under
			// A.
			toolHP.gentenChoice.setSelectedItem("B");
			toolHP.g54Tf1.setText("250.0");
			assertEquals(Color.white, toolHP.g54Tf1.getBackground());
			toolHP.gentenChoice.setSelectedItem("A");
			toolHP.g54Tf1.setText("250.0");
			assertEquals(Color.pink, toolHP.g54Tf1.getBackground());
		});
	}

	@Test
	public void startFromMachineOriginInZUsesTheSpindleToolLength() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			toolHP.toolLengthTf101.setText("100.0");
			toolHP.drawCheck2Choice5.setSelectedItem("01");
			toolHP.drawCheck2rb1.setSelected(true);
			toolHP.drawCheck2rbZ.setSelected(true);
		});
		// Applying copies the spindle choice into nowSpindleT and takes that tool's length, 100.0,
		// as the Z start, stored as -100.0.
		click("SystemParaB1");
		assertEquals("01", toolHP.nowSpindleT);
		assertEquals(-100.0, ncDrawPanel.drawStartPointZ, 0);
		SwingUtilities.invokeAndWait(() -> {
			toolHP.gentenChoice.setSelectedItem("B");		//原点の種類を変えても Z の上限は工具長のまま
			assertEquals("-100.0", toolHP.dCheckLimitTfZmax.getText());
			// Origin A and the unselected start option are restored, so later tests begin from the
			// defaults.
			toolHP.gentenChoice.setSelectedItem("A");
			toolHP.drawCheck2rb1.setSelected(false);
		});
	}

	@Test
	public void resetPutsTheTabsBackToTheirInitialValues() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			toolDP.toolRadiusTf1.setText("7.0");
			toolDP.d01clcb.setSelectedIndex(3);
			toolHP.gentenChoice.setSelectedItem("C");
			toolHP.gentenTf1.setText("400.0");
			toolHP.g54Tf1.setText("abc");
			toolHP.dCheckRb2.setSelected(true);
		});
		// Reset also clears invalid entries and their pink backgrounds and puts the travel back to
		// 600.0. That value again shows up negated, as -600.0, in the X lower limit and its text
		// field, and the colour index chosen as 3 returns to 0.
		click("SystemParaB2");
		assertEquals("0.0", toolDP.toolRadiusTf1.getText());
		assertEquals(0, toolDP.clr[1]);
		assertEquals("A", toolHP.gentenChoice.getSelectedItem());
		assertEquals("600.0", toolHP.gentenTf1.getText());
		assertEquals(-600.0, ncDrawPanel.kadouHaniXN, 0);
		assertEquals("-600.0", toolHP.G54G59LimitTfXmin.getText());
		assertEquals("0.0", toolHP.g54Tf1.getText());
		assertEquals(Color.white, toolHP.g54Tf1.getBackground());
		assertTrue(toolHP.dCheckRb1.isSelected());
		assertTrue(ncDrawPanel.G00mode);
	}

	@Test
	public void helpOpensTheSelectedTabsFrameOnce() throws Exception {
		JTabbedPane tabs = Fields.get(frame, "systemParaTabedPane");
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(3));
		// A second click on the same tab reuses the help frame held in sp3HJF instead of making
		// another; afterwards it is disposed so it does not stay on screen.
		click("SystemParaB3");
		SP3HelpJF help = Fields.get(frame, "sp3HJF");
		assertTrue(help.isVisible());
		click("SystemParaB3");
		assertSame(help, Fields.get(frame, "sp3HJF"));
		SwingUtilities.invokeAndWait(help::dispose);
	}

	@Test
	public void sonotaSetsFontSizeAndLookAndFeel() throws Exception {
		HighlightCursorTextArea in = Fields.get(frame, "in");
		JComboBox<String> lf = Fields.get(frame, "sonotaChoice1");
		JComboBox<String> size = Fields.get(frame, "sonotaChoice2");
		SwingUtilities.invokeAndWait(() -> {
			// The size applies to the editor's font. The look and feel is switched back to Metal
			// afterwards, so windows in later tests are not left in CDE/Motif.
			size.setSelectedItem("24");
			lf.setSelectedItem("CDE/Motif");
		});
		assertEquals(24, in.getFont().getSize());
		assertEquals("CDE/Motif", UIManager.getLookAndFeel().getName());
		SwingUtilities.invokeAndWait(() -> lf.setSelectedItem("Metal"));
	}
}
