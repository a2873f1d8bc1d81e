/*
 * Runs small NC programs through the checker held by the shared ToolPathTest frame and reads back
 * the drawing panel's list models, which hold one row per executed block. Without jumps, calls or
 * corner inserts, row i is program line i counting from 1; the tests that break this trace their
 * rows. Every test drives the same checker and panel, so assertions read only the latest run.
 */
import static org.junit.Assert.*;

import javax.swing.SwingUtilities;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

// The checker's rules and error paths: what CHECKNCPRO writes into the drawing panel's list models.
public class CheckNcProTest {
	static CHECKNCPRO chk;
	static ncDrawPanel p;
	static toolHparaPanel toolHP;

	@BeforeClass
	public static void start() throws Exception {
		SimpleRP frame = ToolPathTest.frame();
		chk = Fields.get(frame, "chNCp");
		p = Fields.get(frame, "p");
		toolHP = Fields.get(frame, "toolHP");
	}

	@AfterClass
	public static void stop() {
		ncDrawPanel.PanelMode = false;		// static: another SimpleRP in this JVM has empty lists
	}

	static void run(String prog) throws Exception {
		// Limit -1 keeps trailing empty strings; invokeAndWait runs the check on the event thread
		// and holds the test until it returns.
		SwingUtilities.invokeAndWait(() -> chk.check(prog.split("\n", -1)));
	}

	static double[] xyz(int i) {
		return new double[] {p.XXlistModel.get(i), p.YYlistModel.get(i), p.ZZlistModel.get(i)};
	}

	static String err(int i) {
		return p.errorNumberListModel.get(i).replace("行目 ", "");
	}

	@Test
	public void absoluteIncrementalWorkOffsetsG92G53AndG52() throws Exception {
		run("#5241=-100.;\nG90G54G00X10.Y10.Z-10.;\nG91X5.Y-5.;\nG90G55X0;\nY0Z0;\nG92X100.Y100.Z100.;\nG00X110.;\n"
				+ "G53Z0;\nX5.;\nG54G52X10.;\nG00X0;\nM30;");
		assertArrayEquals(new double[] {10, 10, -10}, xyz(2), 1e-9);
		assertArrayEquals(new double[] {15, 5, -10}, xyz(3), 1e-9);
		assertEquals(55, p.G53G59listModel.get(4).intValue());
		assertArrayEquals(new double[] {0, 5, -10}, xyz(4), 1e-9);		// Y stays in G54 until commanded
		assertEquals(92, p.GG00listModel.get(6).intValue());
		assertArrayEquals(new double[] {110, 100, 100}, xyz(7), 1e-9);
		assertEquals(53, p.G53G59listModel.get(8).intValue());
		assertEquals(0.0, xyz(8)[2], 1e-9);
		assertEquals(55, p.G53G59listModel.get(9).intValue());		// G53 is one-shot
		assertEquals("G55X5.", p.GG92listModel.get(9));
		assertEquals(52, p.GG00listModel.get(10).intValue());
		assertEquals(10.0, xyz(10)[0], 1e-9);
		// G28 takes off the whole G52 shift, after two G52s and after a work coordinate change
		run("G54G28X0;\nG52X10.;\nG52X20.;\nG28X0;\nG55G28X0;\nG52X10.;\nG55X0;\nG28X0;\nM30;");
		// Rows 1 and 4 are both G28X0, before and after G52X10. and G52X20.; equal X means no
		// shift is left.
		assertEquals(xyz(1)[0], xyz(4)[0], 1e-9);
		assertEquals(xyz(5)[0], xyz(8)[0], 1e-9);
	}

	@Test
	public void arcsByRadiusAndCentreAndTheirErrors() throws Exception {
		run("G01X0Y0F100;\nG03X10.Y10.R10.;\nG02I10.;\nG02X30.Y10.R-10.I5.;\nG03X0Y0I-15.;\nG02X50.Y10.R0;\n"
				+ "G02X50.Y10.R5.;\nG02X70.Y10.;\nG02X30.Y10.R5.;\nG03X40.Y10.I5.Z-1.;");
		assertEquals(3, p.GG00listModel.get(2).intValue());
		assertArrayEquals(new double[] {0, 10}, new double[] {p.IIlistModel.get(2), p.JJlistModel.get(2)}, 1e-9);
		// Centre 0, 10 is straight above the start 0, 0, so the start angle is 270 degrees; the
		// end 10, 10 is at angle 0, kept as 2π to stay above the start.
		assertEquals(GeometricCalculation.DEG270 + "," + 2 * Math.PI, p.arcSEAlistModel.get(2));
		assertEquals(Math.PI / 2, p.G43G44G49ListModel.get(2), 1e-9);		// direction at the end
		assertEquals(-10.0, p.RRlistModel.get(3), 1e-9);					// full circle: over 180 degrees
		// Row 3 starts at 10, 10 around centre 20, 10, angle π; clockwise, its start is kept 2π
		// above the end.
		assertEquals((Math.PI + 2 * Math.PI) + "," + Math.PI, p.arcSEAlistModel.get(3));
		assertEquals("Caution 円弧RとIJを重複指令", err(4));
		assertEquals("Error 円弧終点座標不一致", err(5));
		assertEquals("Error 円弧半径が0(ゼロ)", err(6));
		assertEquals("Error 円弧半径過小のため計算不能", err(7));
		assertEquals("Error 円弧半径の指令なし", err(8));
		assertEquals("Error 円弧経路計算不能", err(9));
		assertEquals(-1, p.GG00listModel.get(9).intValue());				// not executed
		assertEquals("Caution 円弧補間中にZ軸を移動", err(10));
	}

	@Test
	public void radiusAndLengthCompensationToolChangeAndTheirErrors() throws Exception {
		HighlightCursorTextArea in = Fields.get(ToolPathTest.frame(), "in");
		toolHP.toolLengthTf102.setText("50.0");
		// Both options feed the D00 and M30 assertions below; the finally block puts them back to
		// 0 for the other tests.
		in.D00cancel = in.M02M30AllReset = 1;
		try {
			run("#2401=5.;\n#2002=100.;\nT02;\nM06;\nG91G28Z0;\nM06;\nG90G54G00X0Y0S1000M03;\nG43Z-300.H02;\nG01Z-310.F100M08;\n"
					+ "G41X10.D01;\nY10.;\nG40X0Y0;\n#2002=90.;\nT02;\nD11;\nG02X1.Y1.R1.G41;\nD00;\nG41;\nM30;");
			assertEquals("Error 工具交換不能(Z軸ﾘﾌｧﾚﾝｽ点復帰未完)", err(4));
			assertEquals("02=50.0", p.M06ListModel.get(6));
			assertEquals("待機工具 ：T00", p.toolNumberListModel.get(6));
			assertEquals(-50.0, xyz(6)[2], 1e-9);							// tip lower by the new tool's length
			// Z-300. plus the 100 that #2002 gave H02, less tool 2's 50 length: -300 + 100 - 50 =
			// -250.
			assertEquals(-300 + 100 - 50, xyz(8)[2], 1e-9);
			assertEquals("長  補  正 ：H02=", p.HH00ColorListModel.get(8));
			assertEquals(100.0, p.HH00listModel.get(8), 1e-9);
			assertEquals("40,00", p.DD00ColorListModel.get(9));
			// G41 with D01 picks up the 5.0 that #2401 set.
			assertEquals("41,01", p.DD00ColorListModel.get(10));
			assertEquals(5.0, p.DD00listModel.get(10), 1e-9);
			assertEquals("00,01", p.DD00ColorListModel.get(11));
			assertEquals("40,01", p.DD00ColorListModel.get(12));
			assertEquals(-434343.434343, p.G43G44G49ListModel.get(13), 0);	// #2002 write under G43 H02
			assertEquals(90.0, p.HH00listModel.get(13), 1e-9);
			assertEquals("Error 工具呼出不能(主軸工具番号を呼出)", err(14));
			assertEquals("Error 使用できない補正番号を指令", err(15));
			assertEquals("Error 円弧補間中に工具径補正開始", err(16));
			assertEquals("40,00", p.DD00ColorListModel.get(17));			// D00 as G40
			assertEquals("Error 主軸停止指令なし", err(19));
			assertEquals("40,00", p.DD00ColorListModel.get(19));			// M30 resets the modal states
			assertEquals("長  補  正 ：H00=", p.HH00ColorListModel.get(19));
		} finally {
			in.D00cancel = in.M02M30AllReset = 0;
			toolHP.toolLengthTf102.setText("0.0");
		}
	}

	@Test
	public void subprogramsRepeatNestingLimitAndMissingNumbers() throws Exception {
		run("M98P100L2;\nM98P999;\nM98;\nM98P300;\nM30;\nO100;\nG91X1.;\nM99;\nO300;\nM98P301;\nM99;\n"
				+ "O301;\nM98P302;\nM99;\nO302;\nM98P100;\nM99;");
		// Rows hold 0-based source line indices in run order: O100's body (6, 7) runs twice for
		// L2, the bad calls at 1 and 2 just fall through, and the chain O300, O301, O302 fails at
		// its fourth call (15), then returns through 16, 13 and 10 to M30 at 4.
		assertArrayEquals(new Object[] {-1, 0, 6, 7, 6, 7, 1, 2, 3, 9, 12, 15, 16, 13, 10, 4}, p.listNumberListModel.toArray());
		assertEquals(2.0, xyz(5)[0] - xyz(1)[0], 1e-9);
		assertEquals("Error 該当するサブプロ番号なし", err(6));
		assertEquals("Error サブプロ番号の指令なし", err(7));
		assertEquals("Error 多重呼出数が上限を超える", err(11));		// nesting limit 3 (dCheckChoice)
	}

	@Test
	public void macroVariablesBranchesLoopsAndTheirErrors() throws Exception {
		run("#1=0;\nWHILE[#1LT3]DO1;\n#1=#1+1;\nIF[#1EQ2]GOTO10;\nG00X#1;\nN10;\nEND1;\n#2=SQRT[16]+ABS[-2]*[1+1];\n"
				+ "#0=1;\n#3=#4;\n#3=5/0;\n#40=1;\n#3000=1;\n#3=[1+2;\nIF[#2XX1]GOTO10;\nIF[GT1]GOTO10;\nGOTO77;\n#3=1.2.3;\n"
				+ "WHILE[1EQ1]DO1;\nWHILE[1EQ1]DO2;\nWHILE[1EQ1]DO3;\nWHILE[1EQ1]DO1;\nEND1;\nGOTO9;\nEND3;\nEND2;\nEND1;\nN9END2;\nM30;");
		assertArrayEquals(new Object[] {1, 2, 3, 4, 5, 6, 1, 2, 3, 5, 6, 1, 2, 3, 4, 5, 6, 1, 7},
				java.util.Arrays.copyOfRange(p.listNumberListModel.toArray(), 2, 21));
		// Row 16 is G00X#1 in the third pass, where #1 is 3.
		assertEquals(3.0, xyz(16)[0], 1e-9);
		// SQRT[16] + ABS[-2] * [1+1] = 4 + 2 * 2 = 8.
		assertEquals("#2=8.0", p.GG92listModel.get(20));
		String[] e = {"#0(空)に代入不可", "変数に代入なし 『空』を参照", "ゼロで除算 演算不能", "範囲外の変数番号を指令",
				"使用できないシステム変数を指令", " [ または ] の指令なし", "比較演算子の誤り", "条件式の左辺または右辺の誤り",
				"分岐先が不明", "数値変換不能"};
		for (int i = 0; i < e.length; i++) assertEquals("Error " + e[i], err(21 + i));
		assertEquals("Error WHILEやDOによる繰り返しが3重を超える", err(34));
		assertEquals(23, p.listNumberListModel.get(35).intValue());		// skipped past its END
		assertEquals("Error 繰り返し範囲が不明", err(36));
	}

	@Test
	public void addressErrorsCautionsBlockSkipAndCorners() throws Exception {
		run("G01X;\ng01x1.;\nG05;\nM03M08;\n100.;\nG01(abc;\n)G01;\nＧ01;\nG01U5.;\nG-1;\nX10;\nG01G00X1.F100;\nF1;\nG92;\n"
				+ "/G01X50.;\nG01X0Y0;\nX50.,R10.;\nY50.;\nX0,C5.;\nY0;\nX-10.,R50.;\nY10.;");
		String[] e = {"Error アドレスに続くデータなし", "Error アドレスが小文字", "Error 認識できないコード", "Error 同一ﾌﾞﾛｯｸにMｺｰﾄﾞを複数指令",
				"Error アドレスなし", "Error 括弧が閉じていない", "Error 括弧の開始なし", "Error アドレスが全角文字", "Error 認識できないアドレス",
				"Error 不要な符号あり", "Caution 小数点なし", "Caution 同一ﾌﾞﾛｯｸに同一ｸﾞﾙｰﾌﾟを複数指令", "Caution F一桁送り 小数点に注意",
				"Caution G92指令時に座標指令なし"};
		for (int i = 0; i < e.length; i++) assertEquals(e[i], err(1 + i));
		assertEquals(99000.00099, p.IIlistModel.get(15), 0);					// skipped block
		// X50. from X0 ends 10 short, at X40., where the R10 corner arc starts.
		assertEquals(40.0, xyz(17)[0], 1e-9);								// shortened for the corner R
		assertEquals(3, p.GG00listModel.get(18).intValue());
		// The corner R takes row 18 as a G03 arc centred at 40, 10, so from here rows run one
		// ahead of program lines.
		assertArrayEquals(new double[] {40, 10}, new double[] {p.IIlistModel.get(18), p.JJlistModel.get(18)}, 1e-9);
		assertArrayEquals(new double[] {5, 50}, new double[] {xyz(20)[0], xyz(20)[1]}, 1e-9);
		assertArrayEquals(new double[] {0, 45}, new double[] {xyz(21)[0], xyz(21)[1]}, 1e-9);	// chamfer C5
		assertEquals("Error コーナーR過大のため計算不能", err(23));
	}
}
