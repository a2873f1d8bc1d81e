/*
 * Runs the serial-port window against a socat pseudo-terminal pair. COM1 is named to RXTX through
 * a system property, and clicking b6 on the main window opens the RS232CJF window. Each test
 * drives that window on the Swing thread while reading from or writing to COM1peer as the machine
 * would. All tests share one window and one socat process, and each test chooses its own port and
 * direction before it starts.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// 通信(RS232C): the program's COM1 is one end of a socat pty pair, COM1peer the NC machine's end
public class RS232CTest {
	static Process socat;
	static RS232CJF jf;
	static HighlightCursorTextArea in;

	@BeforeClass
	public static void start() throws Exception {
		socat = new ProcessBuilder("socat", "pty,link=COM1,raw,echo=0", "pty,link=COM1peer,raw,echo=0").start();
		// Polls up to 50 times at 100 ms, about 5 s, for socat to create the link, since the
		// window's port lookup needs COM1 to exist.
		for (int i = 0; i < 50 && !new File("COM1peer").exists(); i++) Thread.sleep(100);
		// Set before SimpleRP is built, so that RXTX, which lists ports from this property, offers
		// COM1.
		System.setProperty("gnu.io.rxtx.SerialPorts", "COM1");
		SimpleRP frame = new SimpleRP();
		((JButton) Fields.get(frame, "b6")).doClick();
		jf = Fields.get(frame, "rs232cJF");
		in = Fields.get(frame, "in");
		assertTrue(jf.isVisible());
	}

	@AfterClass
	public static void stop() {
		socat.destroy();
	}

	// 出力開始 / 入力開始 listen to the mouse, not to actions
	static void mouse(JButton b, int id) {
		b.dispatchEvent(new MouseEvent(b, id, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
	}

	@Test(timeout = 20000)
	public void sendsTheProgramWithoutSemicolonsEndingInPercent() throws Exception {
		// The peer is opened before the send starts, so no byte of the program is written while no
		// reader is attached.
		try (FileInputStream machine = new FileInputStream("COM1peer")) {
			SwingUtilities.invokeAndWait(() -> {
				in.setText("O0001;\nG00X0Y0;\nM30;\n");
				jf.ComPortChoice.setSelectedIndex(0);
				jf.RS232Crb1.doClick();
				jf.RS232Cb1.doClick();
				mouse(jf.rs232cOut.RS232Coutb1, MouseEvent.MOUSE_RELEASED);
			});
			// Reads one byte per character until the percent sign; if it never comes, the 20 s
			// timeout ends the test.
			StringBuilder got = new StringBuilder();
			while (got.indexOf("%") < 0) got.append((char) machine.read());
			assertEquals("O0001\nG00X0Y0\nM30\n%", got.toString());
			assertEquals("出力完了", jf.rs232cOut.RS232CoutLa.getText());
		}
	}

	@Test(timeout = 20000)
	public void receivesACrLfProgramLineByLineAndEndsAfterTheTimeout() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			jf.ComPortChoice.setSelectedIndex(0);
			jf.RS232Crb2.doClick();
			jf.kaigyouChoice.setSelectedIndex(2);	// CR+LF
			jf.TimeOutChoice.setSelectedIndex(0);	// 1000 ms
			jf.RS232Cb1.doClick();
			mouse(jf.rs232cIn.RS232Cinb1, MouseEvent.MOUSE_PRESSED);
			mouse(jf.rs232cIn.RS232Cinb1, MouseEvent.MOUSE_RELEASED);
		});
		// After these lines, nothing more arrives within the 1000 ms timeout, so the input side
		// sets its port to null; the test polls for that before checking the editor.
		try (FileOutputStream machine = new FileOutputStream("COM1peer")) {
			machine.write("O0002\r\nG01X10.F200\r\nM30\r\n".getBytes());
		}
		while (jf.rs232cIn.port != null) Thread.sleep(100);
		assertEquals("O0002\nG01X10.F200\nM30\n", in.getText());
		assertEquals("入力完了", jf.rs232cIn.RS232CinLa.getText());
	}

	@Test
	public void aMissingPortIsReportedInBothDirections() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// Only COM1 is listed in the RXTX property, so COM2 cannot be found; the same button
			// is clicked once for each direction.
			jf.ComPortChoice.setSelectedIndex(1);	// COM2
			jf.RS232Crb1.doClick();
			jf.RS232Cb1.doClick();
			jf.RS232Crb2.doClick();
			jf.RS232Cb1.doClick();
		});
		assertEquals("COM2 can't be found.", jf.rs232cOut.RS232CoutLa.getText());
		assertEquals("COM2 can't be found.", jf.rs232cIn.RS232CinLa.getText());
		assertTrue(jf.rs232cIn.RS232Cindialog.isVisible());
	}
}
