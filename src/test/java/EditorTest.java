/*
 * Builds a HighlightCursorTextArea on the event thread and checks its text search, its keypad
 * edits on another field, and the line numbers in its row header.
 */
import static org.junit.Assert.*;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class EditorTest {

	@Test
	public void searchSelectsNextMatchFromPositionOrReturnsMinusOne() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			HighlightCursorTextArea in = new HighlightCursorTextArea();
			in.setText("G01X10;\ng01x10;\nG01X10;");
			JTextArea serchTF = Fields.get(in, "serchTF");
			serchTF.setText("X10");
			assertEquals(3, in.textSerch1(0));
			assertEquals("X10", in.getSelectedText());
			// From offset 4 the next exact match is at 19, past the lower-case x10 at 11, so
			// textSerch1 matches case; textSerch2 below does not.
			assertEquals(19, in.textSerch1(4));
			assertEquals(-1, in.textSerch1(20));
			assertEquals(11, in.textSerch2(4));
			assertEquals("x10", in.getSelectedText());
		});
	}

	@Test
	public void keypadEditsTheFieldThatHadFocus() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			HighlightCursorTextArea in = new HighlightCursorTextArea();
			JTextArea field = new JTextArea("X15");
			in.publicTextArea = field;
			field.select(1, 3);
			in.textIn("20.");
			assertEquals("X20.", field.getText());
			// textDelete removes the character after the caret, textBackSpace the one before; at
			// offset 0 backspace changes nothing.
			field.setCaretPosition(1);
			in.textDelete();
			assertEquals("X0.", field.getText());
			in.textBackSpace();
			assertEquals("0.", field.getText());
			in.textBackSpace();
			assertEquals("0.", field.getText());
		});
	}

	@Test
	public void lineNumbersFollowWrappedLinesAndDigitCount() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			HighlightCursorTextArea in = new HighlightCursorTextArea();
			in.setSize(200, 400);
			lineNumberPanel ln = (lineNumberPanel) in.scrollPane.getRowHeader().getView();
			in.setText("G01;\nX1111111111Y2222222222Z3333333333;\nM30;");
			int h = in.getFontMetrics(in.getFont()).getHeight();
			assertEquals(ln.lineY(0) + h, ln.lineY(1));
			assertTrue(ln.lineY(2) >= ln.lineY(1) + 2 * h);
			int narrow = ln.getPreferredSize().width;
			in.setText("1\n".repeat(120));
			assertTrue(ln.getPreferredSize().width > narrow);
			assertEquals(in.getPreferredSize().height, ln.getPreferredSize().height);
		});
	}
}
