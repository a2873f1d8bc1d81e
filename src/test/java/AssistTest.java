/*
 * Each test builds the editor or main frame inside invokeAndWait, clicks buttons fetched by name
 * with Fields.get, and checks the text, button colours, settings or dialogs that result.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.Arrays;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class AssistTest {

	/**
	 * Clicks each named member, which must be an AbstractButton, in the order given.
	 */
	static void click(Object o, String... names) {
		for (String n : names) ((AbstractButton) Fields.get(o, n)).doClick();
	}

	@Test
	public void keypadTypesIntoTheEditorAndOpensSettingsAndHelp() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			SimpleRP frame = new SimpleRP();
			HighlightCursorTextArea in = Fields.get(frame, "in");
			click(frame, "saportButton");
			assertTrue(in.assistanceDialog.isVisible());
			in.assistanceDialog.validate();
			Container cp = in.assistanceDialog.getContentPane();
			// Eight components, each with width and inside the content pane.
			assertEquals(8, cp.getComponentCount());
			for (Component c : cp.getComponents())
				assertTrue(c.getWidth() > 0 && new Rectangle(cp.getSize()).contains(c.getBounds()));

			// G01, X, 1, 0, end-of-block then return types one block and a newline.
			click(in, "G01B", "XB", "digit1B", "digit0B", "eobB", "returnB");
			assertEquals("G01X10;\n", in.getText());
			// The modal just typed shows red.
			assertEquals(Color.RED, ((JButton) Fields.get(in, "G01B")).getForeground());

			in.paraSetB.doClick();
			assertTrue(in.assistParaSetDialog.isVisible() && in.assistParaSetDialog.getHeight() > 0);
			in.assistPsetOKB.doClick();
			assertFalse(in.assistParaSetDialog.isVisible());
			in.helpB.doClick();
			// A second click still leaves exactly one help frame visible.
			in.helpB.doClick();
			assertTrue(DIALOGCH.iafHCH);
			assertEquals(1, Arrays.stream(Frame.getFrames()).filter(f -> f instanceof IAFHelpJF && f.isVisible()).count());
		});
	}

	@Test
	public void replaceAllReplacesEveryMatchWithAndWithoutCase() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			HighlightCursorTextArea in = new HighlightCursorTextArea();
			in.setText("X1X1;G01X10X1;x1;");
			((JTextArea) Fields.get(in, "serchTF")).setText("X1");
			((JTextArea) Fields.get(in, "replaceTF")).setText("Y2");
			click(in, "replaceAllGoB");
			// "X10" contains "X1", so it becomes "Y20"; the lowercase "x1" stays until case is
			// ignored.
			assertEquals("Y2Y2;G01Y20Y2;x1;", in.getText());
			// Turning on the option makes the lowercase "x1" match too.
			click(in, "serchOpCHB", "replaceAllGoB");
			assertEquals("Y2Y2;G01Y20Y2;Y2;", in.getText());
		});
	}

	@Test
	public void ncProCheckColoursModalsAndRepeatedAddresses() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			HighlightCursorTextArea in = new HighlightCursorTextArea();
			in.setText("G91G54;\nG01X10.X20.;");
			in.setCaretPosition(in.getText().length());
			in.ncProCheck(0, 0, 0);
			assertEquals(Color.RED, ((JButton) Fields.get(in, "G01B")).getForeground());
			assertEquals(Color.BLACK, ((JButton) Fields.get(in, "G00B")).getForeground());
			assertEquals(Color.RED, ((JButton) Fields.get(in, "G91B")).getForeground());
			assertEquals(Color.BLACK, ((JButton) Fields.get(in, "G90B")).getForeground());
			// The repeated X is marked by a yellow background.
			assertEquals(Color.YELLOW, ((JButton) Fields.get(in, "XB")).getBackground());
			assertEquals(Color.BLUE, ((JButton) Fields.get(in, "YB")).getForeground());
		});
	}

	@Test
	public void settingsResetRestoresTheValuesToo() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			HighlightCursorTextArea in = new HighlightCursorTextArea();
			click(in, "D00G40RB", "H00G49RB", "M02M30ResetRB", "beepSRB", "lineWrapOFFRB");
			// After clicking, each of the three settings is 1.
			assertEquals(3, in.D00cancel + in.H00cancel + in.M02M30AllReset);
			assertFalse((Boolean) Fields.get(in, "switchMode") || in.getLineWrap());
			click(in, "assistPSetRsetB");
			assertEquals(0, in.D00cancel + in.H00cancel + in.M02M30AllReset);
			assertTrue((Boolean) Fields.get(in, "switchMode"));
			assertTrue(in.getLineWrap());
		});
	}
}
