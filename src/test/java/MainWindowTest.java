/*
 * Starts the program through SimpleRP.main, takes its frame from Frame.getFrames(), and checks
 * that the panels are joined and share their objects, that typing reaches the editor, and that the
 * scroll bars and mouse wheel set the drawing's offsets and scale.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainWindowTest {
	static SimpleRP frame;

	@BeforeClass
	public static void start() throws Exception {
		SimpleRP.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f instanceof SimpleRP) frame = (SimpleRP) f;
		assertNotNull(frame);
	}

	@Test
	public void mainJoinsEditorDrawingAndStlPanels() throws Exception {
		HighlightCursorTextArea in = Fields.get(frame, "in");
		ncDrawPanel p = Fields.get(frame, "p");
		STLDrawPanel stl = Fields.get(frame, "stl3DPanel");
		assertTrue(frame.isVisible());
		assertTrue(SwingUtilities.isDescendingFrom(in.scrollPane, frame));
		assertTrue(SwingUtilities.isDescendingFrom(p, frame));
		assertTrue(SwingUtilities.isDescendingFrom(stl, frame));
		assertTrue(((JScrollPane) in.scrollPane).getRowHeader().getView() instanceof lineNumberPanel);
		assertTrue(SwingUtilities.isDescendingFrom((JButton) Fields.get(frame, "b3"), frame));
		assertSame(Fields.get(frame, "gc"), ncDrawPanel.gc);
		assertSame(Fields.get(frame, "jsplitPane"), stl.jsplitPane);
		toolDparaPanel toolDP = Fields.get(frame, "toolDP");
		// The drawing panel holds the tool-diameter panel's own field and clr, not copies.
		assertSame(toolDP.toolRadiusTf1, p.toolDTF[1]);
		assertSame(toolDP.clr, p.clr);
		assertEquals("0.0", p.toolLTFmemo[10]);
		assertSame(in, ((RS232CJF) Fields.get(frame, "rs232cJF")).inin);

		SwingUtilities.invokeAndWait(() -> {
			in.setText("");
			// One KEY_TYPED event per character, dispatched straight to the editor.
			for (char c : "G01X10;".toCharArray())
				in.dispatchEvent(new KeyEvent(in, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
		});
		assertEquals("G01X10;", in.getText());
	}

	@Test
	public void scrollBarsMoveAndScaleTheDrawing() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			SimpleRP.scrH.setValue(120);
			SimpleRP.scrV.setValue(-40);
			SimpleRP.scrR.setValue(250);
		});
		assertEquals(120, ncDrawPanel.moveX);
		assertEquals(-40, ncDrawPanel.moveY);
		// The scale bar is read as a percentage: 250 gives rateXY 2.5.
		assertEquals(2.5, ncDrawPanel.rateXY, 1e-9);

		ncDrawPanel p = Fields.get(frame, "p");
		SwingUtilities.invokeAndWait(() -> {
			// Scale back to 100 first; two notches up and two down must then return to exactly 1.0
			// and move the bar back to 100.
			SimpleRP.scrR.setValue(100);
			for (int rotation : new int[] {-1, -1, 1, 1})	// wheel up, up, down, down
				p.dispatchEvent(new MouseWheelEvent(p, MouseEvent.MOUSE_WHEEL, 0, 0, 100, 100, 0, false,
						MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation));
		});
		assertEquals(1.0, ncDrawPanel.rateXY, 1e-9);
		assertEquals(100, SimpleRP.scrR.getValue());
	}
}
