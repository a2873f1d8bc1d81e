import static org.junit.Assert.*;

import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import javax.swing.JTextField;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The parts other code calls: the DXF reader NCoutdialog.ncout and the ExitValidator field checks.
public class CallerPartsTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();

	// ncout.dxf: a block BLK1 (LINE 0,0-5,5) and LINE, CIRCLE, ARC 180..90 deg, closed LWPOLYLINE with
	// bulge 0.5, ELLIPSE (major axis 0,10, ratio 0.5, 0..pi), mirrored ELLIPSE (extrusion -1, 0..pi/2),
	// POINT and INSERT of BLK1 at 80,10. No $UCSORG, so every point is drawing - (ux1+basex, uy1+basey)
	// = drawing - (10,10); ellipses in steps of dlt = 0.5 rad of their parameter.
	@Test
	public void ncoutListsTheDrawingRelativeToShiftAndBase() throws Exception {
		// First ellipse step, t = 0.5: 60 - 5 sin 0.5 = 57.603 and 30 + 10 cos 0.5 = 38.776.
		String[] want = { "Mode X Y",
			"LINEX1Y1 0.0 0.0", "LINEX2Y2 30.0 0.0",
			"CIRCLEXY 55.0 0.0", "CIRCLER 5.0 5.0",			// centre 50,0 r 5: right-hand point
			"G03ARCX1Y1 -10.0 30.0", "ARCR -10.0 -10.0",	// centre 0,30 r 10, 270 deg: R negative
			"G02ARCX2Y2 0.0 40.0", "ARCR -10.0 -10.0",
			"LINEX1Y1 30.0 30.0", "LINEX2Y2 50.0 30.0",
			"G03ARCX1Y1 50.0 30.0", "ARCR 12.5 12.5",		// chord 20, bulge 0.5: r = 20*1.25/2
			"G02ARCX2Y2 50.0 50.0", "ARCR 12.5 12.5",
			"LINEX1Y1 50.0 50.0", "LINEX2Y2 30.0 50.0",
			"LINEX1Y1 30.0 50.0", "LINEX2Y2 30.0 30.0",	// closing segment
			"ELLIPSEX1Y1 60.0 40.0",						// 60-5sin t, 30+10cos t
			"ELLIPSE 57.603 38.776", "ELLIPSE 55.793 35.403", "ELLIPSE 55.013 30.707", "ELLIPSE 55.454 25.839",
			"ELLIPSEX2Y2 60.0 20.0",
			"ELLIPSEX1Y1 60.0 55.0", "ELLIPSE 64.794 55.612", "ELLIPSEX2Y2 70.0 60.0",	// 60+10cos t, 60-5sin t
			"POINTXY 5.0 65.0",
			"LINEX1Y1 70.0 0.0", "LINEX2Y2 75.0 5.0",		// block line moved to 80,10
			"END END END" };
		// The default locale is restored in finally, so later tests see the usual one.
		Locale old = Locale.getDefault();
		try {
			for (Locale l : new Locale[] { Locale.JAPAN, Locale.GERMANY }) {	// also where the decimal separator is a comma
				Locale.setDefault(l);
				NCoutdialog d = new NCoutdialog();
				d.ncout(new File(getClass().getResource("ncout.dxf").toURI()).getPath(), 0.5, 2, 3, 8, 7);
				String[] got = new String[d.NClistCHECK.getItemCount()];
				for (int i = 0; i < got.length; i++)
					got[i] = d.NClistCHECK.getItem(i) + " " + d.NClistX.getItem(i) + " " + d.NClistY.getItem(i);
				assertArrayEquals(l.toString(), want, got);
			}
		} finally {
			Locale.setDefault(old);
		}
	}

	// a closed LWPOLYLINE 0,0 20,0 20,20 whose last vertex has bulge -0.5: the closing segment is a CW arc
	// (chord 28.284: r = 28.284*1.25/2); an ELLIPSE (centre 50,50, major axis 10,0, ratio 0.5) from 3pi/2
	// to pi/2, i.e. across parameter 0: the right half, 50+10cos t, 50+5sin t
	@Test
	public void ncoutDrawsTheClosingBulgeAndEllipseArcsAcrossZero() throws Exception {
		File f = tmp.newFile("closed.dxf");
		Files.write(f.toPath(), String.join("\n", "  0", "SECTION", "  2", "ENTITIES",
			"  0", "LWPOLYLINE", "  8", "0", " 90", "        3", " 70", "     1",
			" 10", "0.0", " 20", "0.0", " 10", "20.0", " 20", "0.0", " 10", "20.0", " 20", "20.0", " 42", "-0.5",
			"  0", "ELLIPSE", "  8", "0", " 10", "50.0", " 20", "50.0", " 30", "0.0", " 11", "10.0", " 21", "0.0",
			" 31", "0.0", "210", "0.0", "220", "0.0", "230", "1.0", " 40", "0.5", " 41", "4.71238898038469",
			" 42", "1.570796326794897", "  0", "ENDSEC", "  0", "EOF", "").getBytes());
		NCoutdialog d = new NCoutdialog();
		// With these arguments the points come out as drawn; the first vertex stays at 0,0.
		d.ncout(f.getPath(), 0.5, 0, 0, 0, 0);
		// First ellipse step, t = -π/2 + 0.5: 50 + 10 cos t = 54.794 and 50 + 5 sin t = 45.612.
		String[] want = { "Mode X Y",
			"LINEX1Y1 0.0 0.0", "LINEX2Y2 20.0 0.0", "LINEX1Y1 20.0 0.0", "LINEX2Y2 20.0 20.0",
			"G02ARCX1Y1 20.0 20.0", "ARCR 17.678 17.678", "G03ARCX2Y2 0.0 0.0", "ARCR 17.678 17.678",
			"ELLIPSEX1Y1 50.0 45.0",
			"ELLIPSE 54.794 45.612", "ELLIPSE 58.415 47.298", "ELLIPSE 59.975 49.646", "ELLIPSE 59.093 52.081",
			"ELLIPSEX2Y2 50.0 55.0",
			"END END END" };
		String[] got = new String[d.NClistCHECK.getItemCount()];
		for (int i = 0; i < got.length; i++)
			got[i] = d.NClistCHECK.getItem(i) + " " + d.NClistX.getItem(i) + " " + d.NClistY.getItem(i);
		assertArrayEquals(want, got);
	}

	// each validator with its default settings: accepted on Enter, out of range on focus lost,
	// a non-number on focus gained
	@Test
	public void validatorsFormatAcceptedValuesAndEmptyRejectedOnes() {
		ExitValidator30 holes7 = new ExitValidator30();
		holes7.d322holeCount = 7;							// pitch up to 360/7 = 51.43 deg
		// Each row holds the validator, the text entered, the text shown after Enter, and an
		// out-of-range text. "1,5" is rejected under the German locale as well.
		Object[][] rows = {	// validator, accepted, shown, rejected
			{ new ExitValidator1(), "12", "12.0", "1,5" },
			{ new ExitValidator2(), "1.23456", "1.235", "1,5" },
			{ new ExitValidator3(), "0042", "42", "10000" },
			{ new ExitValidator4(), "999.5", "999.5", "1000.1" },
			{ new ExitValidator5(), "12.5", "12.5", "50.1" },
			{ new ExitValidator6(), "0.05", "0.05", "0.04" },
			{ new ExitValidator8(), "7", "7.0", "-0.1" },
			{ new ExitValidator9(), "30", "30.0", "45.1" },
			{ new ExitValidator10(), "100", "100.0", "49.9" },
			{ new ExitValidator11(), "0.25", "0.25", "1.1" },
			{ new ExitValidator12(), "0.5", "0.5", "0.8" },
			{ new ExitValidator131(), "10", "10.0", "49.95" },
			{ new ExitValidator132(), "10", "10.0", "0" },
			{ new ExitValidator14(), "-1.5", "-1.5", "2.1" },
			{ new ExitValidator15(), "0.3", "0.3", "0.6" },
			{ new ExitValidator17(), "10", "10.0", "0.5" },
			{ new ExitValidator18(), "100", "100.0", "49" },
			{ new ExitValidator19(), "45", "45.0", "91" },
			{ new ExitValidator21(), "15", "15.0", "31" },
			{ new ExitValidator25(), "3", "3", "0" },
			{ new ExitValidator26(), "-45", "-45.0", "-91" },
			{ new ExitValidator27(), "0.01", "0.01", "0" },
			{ new ExitValidator28(), "2", "2", "1" },
			{ new ExitValidator29(), "90", "90.0", "360.1" },
			{ holes7, "51.4", "51.4", "51.5" },
			{ new ExitValidator31(), "100", "100.0", "501" },
			{ new ExitValidator32(), "1.5", "1.5", "100" },
			{ new ExitValidator39(), "20", "20", "16" },
			{ new ExitValidator71(), "100", "100.0", "191" },
			{ new ExitValidator72(), "100", "100.0", "9" },
			{ new ExitValidator73(), "50", "50.0", "96" },
			{ new ExitValidator74(), "150", "150.0", "201" },
			{ new ExitValidator75(), "50", "50.0", "4" },
		};
		// The default locale is restored in finally, so later tests see the usual one.
		Locale old = Locale.getDefault();
		try {
			for (Locale l : new Locale[] { Locale.JAPAN, Locale.GERMANY }) {	// also where the decimal separator is a comma
				Locale.setDefault(l);
				for (Object[] r : rows) {
					String name = r[0].getClass().getName();
					JTextField tf = new JTextField((String) r[1]);
					tf.addActionListener((ActionListener) r[0]);
					tf.addFocusListener((FocusListener) r[0]);
					// Enter accepts and reformats the value, for example "1.23456" to "1.235" and
					// "0042" to "42".
					tf.postActionEvent();
					assertEquals(name, r[2], tf.getText());
					tf.postActionEvent();						// the shown value reads back as the same
					assertEquals(name, r[2], tf.getText());
					// An out-of-range value is cleared when focus is lost.
					tf.setText((String) r[3]);
					((FocusListener) r[0]).focusLost(new FocusEvent(tf, FocusEvent.FOCUS_LOST));
					assertEquals(name, "", tf.getText());
					// A non-number is cleared when focus is gained.
					tf.setText("x");
					((FocusListener) r[0]).focusGained(new FocusEvent(tf, FocusEvent.FOCUS_GAINED));
					assertEquals(name, "", tf.getText());
				}
			}
		} finally {
			Locale.setDefault(old);
		}
	}
}
