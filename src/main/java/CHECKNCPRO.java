/*
 * Turns the program text into a list of blocks, then runs them in execution order and appends one
 * entry per run block to the drawing panel's parallel list models. check clears the lists, has
 * load split the lines and pair WHILE with END, loads the start state from the panel and tool
 * settings, and then calls exec until it returns a block index out of range. exec handles control
 * statements, reads addresses with value, updates the modal state and works out motion with line,
 * arc and corner before add records the entry. Errors are thrown as NcErr and become the entry's
 * message. Macro expressions are parsed by recursive descent over the shared text ex and cursor
 * ep.
 */
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;

import javax.swing.DefaultListModel;
import javax.swing.JTextArea;

//NCプログラムのチェック（工具軌跡確認用のリストを作成）
/**
 * 編集画面のNCプログラムを実行順（サブプロ・繰り返しは展開）に読み、描画パネルの21のリストへ
 * 1ブロック1要素で書き込む。要素0は開始時の状態。エラーはErrorModeArrayの文字列のまま入れる。
 * 座標は描画開始点を原点とする工具刃先の位置 pos から、drawNCと同じ座標系オフセット off を引いた値。
 */
final class CHECKNCPRO {
	/**
	 * Marker values put into entry fields in place of real numbers: skip writes NODRAW to II, NOXY
	 * marks a JJ with no XY motion (exec tests it), and H writes and G28 put HWRITE and G28RET in
	 * the direction list.
	 */
	private static final double NODRAW = 99000.00099, NOXY = 9999.9999, HWRITE = -434343.434343, G28RET = 2.822822822822823E8;
	private static final int MAXBLOCK = 20000;				// 実行ブロック数の上限（終わらない繰り返し）
	/**
	 * Six two-letter operators packed together; a match counts only at an even index, and index/2
	 * picks EQ, NE, GT, LT, GE, LE in that order, so a stray "QN" found at index 1 is rejected.
	 */
	private static final String OPS = "EQNEGTLTGELE";
	/**
	 * Indexed by error number; warn and setError store the string itself in the error list.
	 */
	private final String[] em = new ErrorModeArray().errorma;
	/**
	 * US symbols keep '.' as the decimal separator in any default locale; 12.5 shows as "12.5" and
	 * 3 as "3.0".
	 */
	private final DecimalFormat df = new DecimalFormat("###0.0###", new DecimalFormatSymbols(Locale.US));
	private final ncDrawPanel p;
	private final HighlightCursorTextArea in;
	private final toolHparaPanel toolHP;
	private final UnaryOperator<String> kakkoDelete;		// コメントの削除
	private final BinaryOperator<String> G53G59Check;		// G53の次のブロックの先頭へ座標系を入れる

	//====== プログラム（ブロック単位） ======
	private final ArrayList<String> blk = new ArrayList<>();
	/**
	 * Source line index of each block, so the several blocks of one line share a number.
	 */
	private final ArrayList<Integer> blkLine = new ArrayList<>();
	private final ArrayList<Integer> blkErr = new ArrayList<>();	// 読み込み時のエラー番号
	private int[] match;									// WHILE と END の対応

	//====== 実行中の状態 ======
	private final double[] pos = new double[3], off = new double[3], start = new double[3];
	/**
	 * g52m holds each axis's current G52 shift and g52i the change made by the last G52; c0 is the
	 * XY start of the block that carries a pending corner.
	 */
	private final double[] g52m = new double[3], g52i = new double[3], c0 = new double[2];
	/**
	 * Per axis: 1 while the offset follows the selected work system, 0 after G92 or G52, -1 after
	 * a system is selected but before that axis is commanded.
	 */
	private final int[] flag = new int[3];
	private final boolean[] g52f = new boolean[3];
	/**
	 * Rows 1 to 6 are G54 to G59; row 0 is never written, so G53 (ig 53) uses zero offsets.
	 */
	private final double[][] g5 = new double[7][3];
	/**
	 * Indexed by number 1 to 10, leaving index 0 at zero for D00, H00 and T00; f1 holds the F1 to
	 * F9 feeds.
	 */
	private final double[] dv = new double[11], hv = new double[11], tl = new double[11], f1 = new double[10];
	private final double[] wv = new double[26];			// ブロックのアドレス値（なしはNaN）
	/**
	 * Macro variables #0 to #999; null means vacant.
	 */
	private final Double[] var = new Double[1000];
	/**
	 * Each entry is {block to return to, repeats left, index of the called O block}.
	 */
	private final ArrayList<int[]> calls = new ArrayList<>();
	private boolean abs, g98, g53, spWarn, clWarn;
	/**
	 * ig is the system whose offsets commanded axes pick up, or 0 after G92/G52; nest is the
	 * maximum call depth.
	 */
	private int ig, g5x, move, cycle, comp, dNum, lenMode, hNum, spindle, coolant, speed, toolS, toolT, nest;
	private int cornerIdx, cornerLine, cornerT;
	/**
	 * h is the active length offset already added to pos[2]; drift sums offset changes made by H
	 * writes; L is the spindle tool length.
	 */
	private double h, drift, L, feed, dir, initZ, cycZ, cycR, cornerV;
	//====== 要素の値 ======
	private String err, gg, sea;
	/**
	 * Per-entry values: newEntry resets them and add writes them.
	 */
	private int eG5, eGG, eCode;
	private double eRR, eII, eJJ, eDir;
	//====== マクロ式 ======
	private String ex;
	/**
	 * Read position in ex shared by every parsing method.
	 */
	private int ep;

	/**
	 * Carries an error number; the stack trace is disabled, so throwing costs little as a way to
	 * abandon a block.
	 */
	private static final class NcErr extends RuntimeException {
		final int n;
		NcErr(int n) { super(null, null, false, false); this.n = n; }
	}

	public CHECKNCPRO(ncDrawPanel p, HighlightCursorTextArea in, toolHparaPanel toolHP,
			UnaryOperator<String> kakkoDelete, BinaryOperator<String> G53G59Check) {
		this.p = p; this.in = in; this.toolHP = toolHP;
		this.kakkoDelete = kakkoDelete; this.G53G59Check = G53G59Check;
	}

	//====== チェックしてリストを作る ======
	public final void check(String[] lines) {
		// Every add appends one item to each of these models, so clearing them all keeps entries
		// aligned by index.
		for (DefaultListModel<?> m : new DefaultListModel<?>[] {p.listNumberListModel, p.errorNumberListModel, p.GG92listModel,
				p.G53G59listModel, p.GG00listModel, p.XXlistModel, p.YYlistModel, p.ZZlistModel, p.RRlistModel, p.IIlistModel,
				p.JJlistModel, p.arcSEAlistModel, p.G43G44G49ListModel, p.DD00ColorListModel, p.DD00listModel, p.HH00ColorListModel,
				p.HH00listModel, p.M06ListModel, p.toolNumberListModel, p.SListModel, p.FListModel}) m.clear();
		load(lines);
		//====== 開始時の状態（設定値） ======
		String[] g5m = {p.G54SPXmemo, p.G54SPYmemo, p.G54SPZmemo, p.G55SPXmemo, p.G55SPYmemo, p.G55SPZmemo,
				p.G56SPXmemo, p.G56SPYmemo, p.G56SPZmemo, p.G57SPXmemo, p.G57SPYmemo, p.G57SPZmemo,
				p.G58SPXmemo, p.G58SPYmemo, p.G58SPZmemo, p.G59SPXmemo, p.G59SPYmemo, p.G59SPZmemo};
		JTextArea[] tL = {toolHP.toolLengthTf101, toolHP.toolLengthTf102, toolHP.toolLengthTf103, toolHP.toolLengthTf104,
				toolHP.toolLengthTf105, toolHP.toolLengthTf106, toolHP.toolLengthTf107, toolHP.toolLengthTf108,
				toolHP.toolLengthTf109, toolHP.toolLengthTf110};
		JTextArea[] tF = {toolHP.f1Tf1, toolHP.f1Tf2, toolHP.f1Tf3, toolHP.f1Tf4, toolHP.f1Tf5, toolHP.f1Tf6,
				toolHP.f1Tf7, toolHP.f1Tf8, toolHP.f1Tf9};
		// Setting i goes to row i/3+1, column i%3; i=4 is G55 Y.
		for (int i = 0; i < 18; i++) g5[i / 3 + 1][i % 3] = Double.parseDouble(g5m[i]);
		for (int i = 1; i <= 10; i++) {
			dv[i] = Double.parseDouble(p.toolDTFmemo[i]);
			hv[i] = Double.parseDouble(p.toolLTFmemo[i]);
			tl[i] = Double.parseDouble(tL[i - 1].getText());
			if (i < 10) f1[i] = Double.parseDouble(tF[i - 1].getText());
		}
		start[0] = ncDrawPanel.drawStartPointX; start[1] = ncDrawPanel.drawStartPointY; start[2] = ncDrawPanel.drawStartPointZ;
		ig = g5x = in.g54g59ini;
		// Row index of the start system, e.g. G54 gives 1.
		ncDrawPanel.d2c1index = g5x - 53;
		for (int a = 0; a < 3; a++) {
			pos[a] = g52m[a] = g52i[a] = 0;
			// Work origin minus drawing start point, so pos - off is the tool tip in work
			// coordinates: origin 100, start 30 and pos 80 show as 10.
			off[a] = g5[g5x - 53][a] - start[a];
			flag[a] = 1;
			g52f[a] = false;
		}
		abs = in.g90g91ini == 90; move = in.g00g01ini; g98 = in.g98g99ini == 98;
		toolS = Integer.parseInt(toolHP.nowSpindleT); toolT = Integer.parseInt(toolHP.nowTaikiT); L = toolHP.nowToolL;
		nest = Integer.parseInt((String) toolHP.dCheckChoice.getSelectedItem());
		// Compensation cancelled (G40, G49), spindle stopped (M05), coolant off (M09).
		cycle = dNum = hNum = speed = 0; comp = 40; lenMode = 49; spindle = 5; coolant = 9;
		h = drift = feed = dir = 0;
		g53 = spWarn = clWarn = false;
		// No pending ,C/,R corner.
		cornerIdx = -1;
		Arrays.fill(var, null);
		calls.clear();
		//====== 要素0と実行 ======
		newEntry();
		// Entry 0 carries line -1 and the start state.
		add(-1, "", null);
		// exec returns the next block or -1; each run block counts toward MAXBLOCK, and passing it
		// marks the last entry and stops.
		for (int pc = 0, n = 0; pc >= 0 && pc < blk.size(); pc = exec(pc)) {
			if (++n > MAXBLOCK) {
				setError(p.errorNumberListModel.size() - 1, 74);
				break;
			}
		}
		// Number of entries written in this run.
		ncDrawPanel.g92lisize = p.listNumberListModel.size();
		ncDrawPanel.drawLimitCounter = 0;
		ncDrawPanel.PanelMode = true;
	}

	//====== 行をブロックに分け、括弧とWHILE/ENDの対応を調べる ======
	private final void load(String[] lines) {
		blk.clear(); blkLine.clear(); blkErr.clear();
		for (int i = 0; i < lines.length; i++) {
			String s = lines[i];
			int a = s.indexOf('('), b = s.indexOf(')'), n = blk.size();
			// 15 when a ')' comes before any '(', 16 when a '(' has no ')' after it; "G01)X1("
			// gives 15.
			int e = b >= 0 && (a < 0 || b < a) ? 15 : a >= 0 && s.indexOf(')', a) < 0 ? 16 : 0;
			// Comments and all spaces, tabs and full-width spaces go before splitting on ';';
			// empty parts and '%' lines add no block, and every block of the line carries e.
			for (String t : kakkoDelete.apply(s).replaceAll("[ \t　]", "").split(";"))
				if (!t.isEmpty() && !t.equals("%")) { blk.add(t); blkLine.add(i); blkErr.add(e); }
			// A line with an error but no block left still gets an empty block so the error shows.
			if (e != 0 && n == blk.size()) { blk.add(""); blkLine.add(i); blkErr.add(e); }
		}
		match = new int[blk.size()];
		Arrays.fill(match, -1);
		ArrayList<Integer> st = new ArrayList<>();
		// The extra pass at k == size acts like an O block, so WHILEs left open at the end are
		// flagged too.
		for (int k = 0; k <= blk.size(); k++) {
			// A leading '/' and N number are ignored when finding the statement.
			String s = k < blk.size() ? blk.get(k).replaceFirst("^/?(N\\d+)?", "") : "O";
			if (s.startsWith("O")) {
				for (int j : st) preError(j, 74);
				st.clear();
			} else if (s.startsWith("WHILE")) {
				st.add(k);
				// More than three open WHILEs is an error on the fourth.
				if (st.size() > 3) preError(k, 77);
			} else if (s.startsWith("END")) {
				if (st.isEmpty()) { preError(k, 74); continue; }
				int j = st.remove(st.size() - 1);
				// d is the text after the last DO, the loop id; WHILE[...]DO1 closed by END2 marks
				// the END.
				String w = blk.get(j), d = w.substring(w.lastIndexOf("DO") + 2);
				match[j] = k; match[k] = j;
				if (!d.isEmpty() && s.length() > 3 && !d.equals(s.substring(3))) preError(k, 74);
			}
		}
	}

	/**
	 * Keeps only a block's first load-time error.
	 */
	private final void preError(int k, int n) { if (blkErr.get(k) == 0) blkErr.set(k, n); }

	/**
	 * Rewrites an entry already added; used for corners and the block limit.
	 */
	private final void setError(int k, int n) { p.errorNumberListModel.set(k, em[n]); }

	//====== エラー・注意（Errorが先にあれば残す） ======
	private final void warn(int n) {
		// An empty message takes any code; an existing Caution is replaced only by an Error;
		// otherwise the first message stays.
		if (err.isEmpty() || err.contains("Caution") && em[n].contains("Error")) err = em[n];
	}

	private final void newEntry() {
		// eCode is 40 while compensation is cancelled and 0 otherwise unless the block changes it;
		// eDir starts from the last direction.
		err = ""; eG5 = -1; eGG = -1; eRR = eII = 0; eJJ = NOXY; sea = "0,0"; eDir = dir; eCode = comp == 40 ? 40 : 0;
	}

	//====== 1要素をリストへ追加（座標なしは現在位置） ======
	private final void add(int line, String g92, double[] xyz) {
		// No coordinates given means the current position in work coordinates.
		if (xyz == null) xyz = new double[] {pos[0] - off[0], pos[1] - off[1], pos[2] - off[2]};
		p.listNumberListModel.addElement(line);
		p.errorNumberListModel.addElement(err);
		p.GG92listModel.addElement(g92);
		p.G53G59listModel.addElement(eG5);
		p.GG00listModel.addElement(eGG);
		p.XXlistModel.addElement(xyz[0]);
		p.YYlistModel.addElement(xyz[1]);
		p.ZZlistModel.addElement(xyz[2]);
		p.RRlistModel.addElement(eRR);
		p.IIlistModel.addElement(eII);
		p.JJlistModel.addElement(eJJ);
		p.arcSEAlistModel.addElement(sea);
		p.G43G44G49ListModel.addElement(eDir);
		// Compensation code then D number: G41 with D3 shows "41,03".
		p.DD00ColorListModel.addElement(String.format("%02d,%02d", eCode, dNum));
		p.DD00listModel.addElement(dv[dNum]);
		// The H number shows as 0 while length compensation is cancelled.
		p.HH00ColorListModel.addElement(String.format("長  補  正 ：H%02d=", lenMode == 49 ? 0 : hNum));
		p.HH00listModel.addElement(h);
		// Spindle tool and its length: T3 with length 120.5 gives "03=120.5".
		p.M06ListModel.addElement(String.format("%02d=", toolS) + L);
		p.toolNumberListModel.addElement(String.format("待機工具 ：T%02d", toolT));
		p.SListModel.addElement("主軸回転 ：S" + speed + " M0" + spindle);
		p.FListModel.addElement("送り速度 ：F" + df.format(feed));
	}

	//====== 描画しない要素（行の表示だけ）を追加して次のブロックを返す ======
	private final int skip(int line, int next) {
		// Keeps the position; such entries are not drawn and mark blocks that only change flow.
		eII = NODRAW; eJJ = NOXY; eGG = -1; eG5 = -1;
		add(line, gg, null);
		return next;
	}

	//====== 1ブロックの実行（戻り値は次のブロック、-1で終了） ======
	private final int exec(int pc) {
		String s = blk.get(pc);
		int line = blkLine.get(pc);
		// Set once modal updates begin; an error before that skips the block with no state change,
		// after it the entry keeps what was applied.
		boolean applied = false;
		gg = s;
		newEntry();
		try {
			// Load-time errors surface here so they land on this block's entry.
			if (blkErr.get(pc) != 0) throw new NcErr(blkErr.get(pc));
			// Checked in order: lowercase, full-width letters, full-width digits and signs, then
			// any other non-ASCII character.
			for (char c : s.toCharArray()) {
				if (c >= 'a' && c <= 'z') throw new NcErr(8);
				if (c >= 'Ａ' && c <= 'Ｚ' || c >= 'ａ' && c <= 'ｚ') throw new NcErr(9);
				if (c >= '０' && c <= '９' || "．－＋".indexOf(c) >= 0) throw new NcErr(10);
				if (c > 0x7f) throw new NcErr(11);
			}
			if (s.startsWith("O")) return pc == 0 ? 1 : ret();		// 次のプログラム番号はプログラムの終わり
			if (s.startsWith("/")) {							// オプショナルブロックスキップ
				// Skipped when the option is on or the block is only '/'; otherwise the slash is
				// dropped and the block runs.
				if (toolHP.dCheckRb6.isSelected() || s.length() == 1) return skip(line, pc + 1);
				gg = s = s.substring(1);
			}
			// gg keeps the N number for display; s drops it for parsing.
			s = s.replaceFirst("^N\\d+", "");
			ex = s;
			if (s.startsWith("#")) return let(line, pc);
			if (s.startsWith("IF")) {
				ep = 2;
				// cond reads the bracketed condition; GOTO must follow, its target is searched
				// only in this program, and rest rejects trailing text.
				boolean c = cond();
				if (!s.startsWith("GOTO", ep)) throw new NcErr(75);
				ep += 4;
				int to = label(pc, (int) expr());
				rest();
				return skip(line, c ? to : pc + 1);
			}
			if (s.startsWith("GOTO")) {
				ep = 4;
				int to = label(pc, (int) expr());
				rest();
				return skip(line, to);
			}
			if (s.startsWith("WHILE")) {
				ep = 5;
				boolean c = cond();
				// load has already set an error on any unpaired WHILE or END, so match is valid
				// here; a false condition jumps past the END.
				if (!s.startsWith("DO", ep) || !s.substring(ep + 2).matches("[123]?")) throw new NcErr(75);
				return skip(line, c ? pc + 1 : match[pc] + 1);
			}
			if (s.startsWith("END")) {
				if (!s.substring(3).matches("[123]?")) throw new NcErr(75);
				// Jumps back to the WHILE, which tests again.
				return skip(line, match[pc]);
			}
			//====== アドレスとデータ ======
			Arrays.fill(wv, Double.NaN);
			// Codes by group from gGroup; -1 means none in this block.
			int[] g = new int[15];
			Arrays.fill(g, -1);
			// ct is the corner type 'C' or 'R' (0 for none) and cv its size.
			int m = -1, ct = 0;
			double cv = 0;
			for (ep = 0; ep < s.length();) {
				char c = s.charAt(ep++);
				if (c == ',') {
					// A comma must lead ",C" or ",R"; a second one warns and replaces the first.
					if (ep >= s.length() || "CR".indexOf(s.charAt(ep)) < 0) throw new NcErr(19);
					if (ct != 0) warn(18);
					ct = s.charAt(ep++);
					// Read as an R word, so R's sign and decimal-point rules apply.
					cv = value('R');
				} else if (c < 'A' || c > 'Z') throw new NcErr("+-.0123456789".indexOf(c) >= 0 ? 1 : 75);
				else if ("GMXYZIJKRFSTDHPQLNO".indexOf(c) < 0) throw new NcErr(7);
				else {
					double v = value(c);
					// Fractional values give -1, so G1.5 finds no group and raises error 6.
					int k = v == (int) v ? (int) v : -1;
					if (c == 'G') {
						int gr = gGroup(k);
						if (gr < 0) throw new NcErr(6);
						// Two codes of one group warn; the later one wins.
						if (g[gr] >= 0) warn(50);
						g[gr] = k;
					} else if (c == 'M') {
						if (m >= 0) throw new NcErr(48);
						// Allowed: M00 to M09 except M07, plus M30, M98 and M99.
						if (k < 0 || k > 9 && k != 30 && k != 98 && k != 99 || k == 7) throw new NcErr(6);
						m = k;
					} else {
						// A repeated address warns and keeps the last value.
						if (has(c)) warn(49);
						wv[c - 'A'] = v;
					}
				}
			}
			// D, H and T need a whole number from 0 to 10; T99 is also accepted.
			for (char c : "DHT".toCharArray())
				if (has(c) && (v(c) < 0 || v(c) != (int) v(c) || v(c) > 10 && !(c == 'T' && v(c) == 99))) throw new NcErr(52);
			//====== モーダルの更新 ======
			applied = true;
			if (g[3] >= 0) abs = g[3] == 90;
			if (g[10] >= 0) g98 = g[10] == 98;
			// A group 1 motion code cancels the canned cycle.
			if (g[1] >= 0) { move = g[1]; cycle = 0; }
			if (g[9] >= 0) {
				// Entering a cycle from none records the current Z as initial, bottom and R level.
				if (cycle == 0 && g[9] != 80) initZ = cycZ = cycR = pos[2];
				cycle = g[9] == 80 ? 0 : g[9];
			}
			if (has('F')) feed = v('F');
			if (has('S')) speed = (int) v('S');
			// Naming the spindle tool only warns and leaves the standby tool as it is.
			if (has('T') && (int) v('T') == toolS) warn(47);
			else if (has('T')) toolT = (int) v('T');
			if (g[7] >= 0) comp = eCode = g[7];
			if (has('D')) dNum = (int) v('D');
			// With the D00-cancel setting, D0 ends radius compensation.
			if (has('D') && dNum == 0 && in.D00cancel == 1 && comp != 40) comp = eCode = 40;
			if (g[0] == 39 && comp != 40) eCode = 39;
			double hOld = h;
			if (g[8] >= 0) lenMode = g[8];
			if (has('H')) hNum = (int) v('H');
			if (has('H') && hNum == 0 && in.H00cancel == 1) lenMode = 49;
			// +H for G43, -H for G44, 0 for G49; pos[2] moves by the change, so going from H0 to
			// an H of 5 raises pos[2] by 5.
			h = lenMode == 49 ? 0 : lenMode == 43 ? hv[hNum] : 0 - hv[hNum];
			pos[2] += h - hOld;
			//====== 座標系（drawNCと同じく、指令のあった軸から切り替える） ======
			if (g[14] >= 0) eG5 = g5x = g[14];
			else if (g53) { gg = G53G59Check.apply(gg, "G" + g5x); eG5 = g5x; }
			// Holds for this block only; the next block's system is shown through G53G59Check.
			g53 = g[0] == 53;
			if (g53) eG5 = 53;
			// Selecting a system marks all axes -1; offsets then switch only on axes whose letter
			// appears in the block.
			if (eG5 >= 0) { ig = eG5; Arrays.fill(flag, -1); }
			for (int a = 0; a < 3; a++)
				if (ig >= 53 && flag[a] < 0 && gg.indexOf("XYZ".charAt(a)) >= 0) {
					off[a] = g5[ig - 53][a] - start[a];
					g52m[a] = 0; g52f[a] = false;		// 座標系の切替えでG52も外れる
					flag[a] = 1;
					if (a == 2) drift = 0;
				}
			//====== 移動 ======
			double[] t = pos.clone(), out = null, old = pos.clone();
			// Turns a commanded work Z into tool tip pos: add the length offset (not under G53),
			// remove drift and the tool length.
			double zAdj = (g53 ? 0 : h) - drift - L;
			boolean xyz = has('X') || has('Y') || has('Z'), cut = false;
			// Absolute and G53 values add the offset; incremental ones add to the current
			// position.
			for (int a = 0; a < 3; a++)
				if (has("XYZ".charAt(a))) t[a] = abs || g53 ? v("XYZ".charAt(a)) + off[a] + (a == 2 ? zAdj : 0) : pos[a] + v("XYZ".charAt(a));
			// A pending corner completes only if this block is a plain G01 XY move without Z;
			// otherwise the corner entry gets error 23.
			if (cornerIdx >= 0 && (xyz || g[0] == 28)) {
				if (g[0] < 0 && cycle == 0 && move == 1 && !has('Z') && (t[0] != pos[0] || t[1] != pos[1])) corner(t);
				else setError(cornerIdx, 23);
				cornerIdx = -1;
			}
			// G04, G52 and G92 leave the tool where it was.
			if (g[0] == 4 || g[0] == 52 || g[0] == 92) t = old;	// 移動なし
			if (g[0] == 4) {
				if (!has('P') && !has('X')) throw new NcErr(27);
			} else if (g[0] == 92) {
				if (!xyz) warn(26);
				else {
					eGG = 92;
					out = new double[3];
					for (int a = 0; a < 3; a++) {
						// out is the new displayed position (commanded axes take the value), and
						// off is set so pos - off equals it.
						out[a] = has("XYZ".charAt(a)) ? v("XYZ".charAt(a)) + (a == 2 ? zAdj : 0) : pos[a] - off[a];
						off[a] = pos[a] - out[a];
						// 0 keeps these offsets until a work system is selected again.
						flag[a] = 0;
					}
					ig = 0;
				}
			} else if (g[0] == 52) {
				eGG = 52;
				// G52 Xa after G52 Xb moves the X offset by a - b, e.g. X10 then X15 adds 5.
				out = new double[] {pos[0] - off[0], pos[1] - off[1], pos[2] - off[2]};
				for (int a = 0; a < 3; a++) {
					if (has("XYZ".charAt(a))) {
						out[a] = v("XYZ".charAt(a));
						g52i[a] = out[a] - g52m[a];
						g52m[a] = out[a];
						off[a] += g52i[a];
						g52f[a] = out[a] != 0;
					}
					flag[a] = 0;
				}
				ig = 0;
			} else if (g[0] == 28) {								// リファレンス点復帰（G52も取消す）
				eGG = 0;
				for (int a = 0; a < 3; a++)
					if (has("XYZ".charAt(a))) {
						if (g52f[a]) { off[a] -= g52m[a]; g52m[a] = 0; g52f[a] = false; }	// G52の全量を取消す
						// The reference position, where pos + start (plus L for Z) is zero.
						t[a] = a == 2 ? -L - start[2] : -start[a];
					}
				line(t);
				// Marks the entry as a G28 return.
				eDir = G28RET;
			} else if (cycle != 0 && (xyz || has('R'))) {			// 固定サイクル（R点へ戻る高さをRRに）
				// R is absolute in work Z, or incremental from the initial level; Z is absolute,
				// or incremental from R.
				if (has('R')) cycR = abs ? v('R') + off[2] + zAdj : initZ + v('R');
				if (has('Z')) cycZ = abs ? t[2] : cycR + v('Z');
				// End height: initial level under G98, R level under G99; it goes into RR while
				// out carries the hole bottom.
				t[2] = g98 ? initZ : cycR;
				eGG = 73; eRR = t[2] - off[2]; eII = 0;
				// Direction changes only if XY moves.
				if (t[0] != pos[0] || t[1] != pos[1]) { eJJ = 0; dir = eDir = ncDrawPanel.gc.getLineAngle(pos[0], pos[1], t[0], t[1]); }
				out = new double[] {t[0] - off[0], t[1] - off[1], cycZ - off[2]};
				cut = true;
				if (comp != 40) warn(29);
			} else if (move >= 2 && (xyz || has('I') || has('J') || has('R'))) {
				if (has('R') && (has('I') || has('J'))) warn(17);
				// d is the chord from start to end.
				double cx, cy, dx = t[0] - pos[0], dy = t[1] - pos[1], d = Math.hypot(dx, dy);
				if (has('R')) {
					double r = v('R');
					if (r == 0) throw new NcErr(37);
					if (d == 0) throw new NcErr(38);
					if (Math.abs(r) < d / 2 - 1e-6) throw new NcErr(33);
					// Centre lies on the chord's perpendicular at sqrt(r²-d²/4); the sign follows
					// G02/G03 and the sign of R. G02 from (0,0) to (10,0) R10 gives k = -0.866 and
					// centre (5,-8.66).
					double k = Math.sqrt(Math.max(r * r - d * d / 4, 0)) / d * (move == 3 ^ r < 0 ? 1 : -1);
					cx = (pos[0] + t[0]) / 2 - dy * k;
					cy = (pos[1] + t[1]) / 2 + dx * k;
				} else if (has('I') || has('J')) {
					cx = pos[0] + (has('I') ? v('I') : 0);
					cy = pos[1] + (has('J') ? v('J') : 0);
					if (cx == pos[0] && cy == pos[1]) throw new NcErr(37);
					// Start and end radii may differ by at most 0.01.
					if (Math.abs(Math.hypot(pos[0] - cx, pos[1] - cy) - Math.hypot(t[0] - cx, t[1] - cy)) > 0.01) throw new NcErr(34);
				} else throw new NcErr(39);
				if (has('Z')) warn(40);
				arc(move, cx, cy, t[0], t[1]);
				cut = true;
			} else if (xyz) {
				// G00 or G01 entry; only G01 counts as cutting.
				eGG = move > 1 ? 1 : move;
				cut = move > 0;
				line(t);
			}
			if (cut) {
				if (feed == 0) warn(45);
				// Warns once until M03, M04 or M05 resets the flag.
				if ((spindle == 5 || speed == 0) && !spWarn) { warn(41); spWarn = true; }
				if (coolant == 9 && !clWarn) { warn(43); clWarn = true; }
			}
			if (comp != 40 && g[7] < 0 && has('Z') && !has('X') && !has('Y')) warn(28);
			// G40-G42 given with an arc warns.
			if (g[7] >= 0 && (eGG == 2 || eGG == 3)) warn(g[7] == 40 ? 31 : 30);
			System.arraycopy(t, 0, pos, 0, 3);
			// A Z move ending above the reference level warns.
			if (pos[2] != old[2] && pos[2] + start[2] + L > 1e-6) warn(24);
			//====== Mコード ======
			int next = pc + 1;
			if (m == 3 || m == 4 || m == 5) { spindle = m; spWarn = false; if (m != 5 && speed == 0) warn(41); }
			if (m == 8 || m == 9) { coolant = m; clWarn = false; }
			if (m == 6 || m == 2 || m == 30) { if (spindle != 5) warn(42); if (coolant == 8) warn(44); }
			// M06 needs the tool at the Z reference level.
			if (m == 6 && Math.abs(pos[2] + start[2] + L) > 1e-6) warn(46);
			else if (m == 6) {									// 工具交換（主軸と待機を入れ替え、刃先が工具長の差だけ動く）
				int k = toolS; toolS = toolT; toolT = k;
				double l = L;
				// T00 and T99 have length 0; pos[2] shifts by the length change, so 100 to 120
				// lowers it by 20.
				L = toolS == 0 || toolS == 99 ? 0 : tl[toolS];
				pos[2] += l - L;
			}
			if (m == 2 || m == 30) {
				next = -1;
				// With the reset setting, M02/M30 restore the start modals.
				if (in.M02M30AllReset == 1) {
					abs = in.g90g91ini == 90; move = in.g00g01ini; g98 = in.g98g99ini == 98;
					cycle = dNum = hNum = 0; lenMode = 49; h = 0;
					if (comp != 40) comp = eCode = 40;
				}
			}
			if (m == 98) {
				// Stores L-1 extra runs, so L3 runs the subprogram three times; the call depth is
				// capped by nest.
				int o = has('P') ? prog((int) v('P')) : -1;
				if (!has('P')) warn(14);
				else if (o < 0) warn(12);
				else if (calls.size() >= nest) warn(13);
				else {
					calls.add(new int[] {pc + 1, has('L') ? (int) v('L') - 1 : 0, o});
					next = o + 1;
				}
			}
			if (m == 99) next = ret();
			// A move of only the length shift still counts as a G00 entry.
			if (eGG < 0 && (pos[0] != old[0] || pos[1] != old[1] || pos[2] != old[2])) eGG = 0;	// 工具長の変化
			// ,C/,R needs a G01 XY move outside a cycle; a valid one leaves a pending corner at
			// the index this entry is about to get.
			if (ct != 0 && (move != 1 || cycle != 0 || eGG != 1)) warn(20);
			else if (ct != 0 && has('Z')) warn(23);
			else if (ct != 0 && eJJ != NOXY) {
				cornerIdx = p.listNumberListModel.size(); cornerLine = line; cornerT = ct; cornerV = cv;
				c0[0] = old[0]; c0[1] = old[1];
			}
			add(line, gg, out);
			return next;
		} catch (NcErr e) {
			warn(e.n);
			// Before any state change the block is skipped; a failing WHILE jumps past its END.
			if (!applied) return skip(line, match[pc] > pc ? match[pc] + 1 : pc + 1);
			// After partial changes, an undrawn entry at the current position.
			eGG = -1; eII = 0; eJJ = NOXY; eRR = 0; sea = "0,0";
			add(line, gg, null);
			return pc + 1;
		}
	}

	//====== 直線（XYの移動があれば進行方向を更新） ======
	private final void line(double[] t) {
		// No XY motion keeps the last direction.
		if (t[0] == pos[0] && t[1] == pos[1]) return;
		eJJ = 0;
		dir = eDir = ncDrawPanel.gc.getLineAngle(pos[0], pos[1], t[0], t[1]);
	}

	//====== 円弧（中心・半径(180度を超えると負)・開始/終了角・終点の進行方向） ======
	private final void arc(int g, double cx, double cy, double x, double y) {
		double sa = ncDrawPanel.gc.getArcStartEndAngle(pos[0], pos[1], cx, cy), ea = ncDrawPanel.gc.getArcStartEndAngle(x, y, cx, cy);
		// G02 needs start above end angle and G03 the reverse; equal angles become a full circle.
		if (g == 2 && sa <= ea) sa += 2 * Math.PI;
		if (g == 3 && ea <= sa) ea += 2 * Math.PI;
		double r = Math.hypot(pos[0] - cx, pos[1] - cy);
		eGG = g; eII = cx - off[0]; eJJ = cy - off[1];
		// Negative radius marks a sweep over 180 degrees.
		eRR = Math.abs(sa - ea) > Math.PI ? -r : r;
		sea = sa + "," + ea;
		// 4.5π equals π/2 and 3.5π equals -π/2 modulo 2π, the end tangent for G03 and G02; the
		// extra turns keep the sum positive for %.
		dir = eDir = (ea + (g == 2 ? 3.5 : 4.5) * Math.PI) % (2 * Math.PI);
	}

	//====== コーナーC・R：前のブロックの終点を縮め、面取り/円弧の要素を入れる ======
	private final void corner(double[] t) {
		double x1 = pos[0], y1 = pos[1], l1 = Math.hypot(x1 - c0[0], y1 - c0[1]), l2 = Math.hypot(t[0] - x1, t[1] - y1);
		// Unit vectors of the previous and next segments; cr is their cross product, zero when
		// collinear.
		double ux = (x1 - c0[0]) / l1, uy = (y1 - c0[1]) / l1, vx = (t[0] - x1) / l2, vy = (t[1] - y1) / l2, cr = ux * vy - uy * vx;
		if (Math.abs(cr) < 1e-9) { setError(cornerIdx, 25); return; }
		// C trims by its value, R by r·tan(θ/2); a 90 degree turn with R5 trims 5 from each side.
		double d = cornerT == 'C' ? cornerV : cornerV * Math.tan(Math.acos(ux * vx + uy * vy) / 2);
		if (d > l1 || d > l2) { setError(cornerIdx, cornerT == 'C' ? 21 : 22); return; }
		// The current block's message and codes are saved, since the corner entry is built first.
		String e = err; int g5 = eG5, code = eCode;
		newEntry();
		// Pulls the previous entry's end back by d.
		pos[0] = x1 - d * ux; pos[1] = y1 - d * uy;
		p.XXlistModel.set(cornerIdx, pos[0] - off[0]);
		p.YYlistModel.set(cornerIdx, pos[1] - off[1]);
		double[] q = {x1 + d * vx, y1 + d * vy, pos[2]};
		if (cornerT == 'C') { eGG = 1; line(q); }
		else arc(cr > 0 ? 3 : 2, pos[0] - cornerV * uy * Math.signum(cr), pos[1] + cornerV * ux * Math.signum(cr), q[0], q[1]);
		pos[0] = q[0]; pos[1] = q[1];
		// Inserted before the current block's own entry, under the corner block's line.
		add(cornerLine, "", null);
		newEntry();
		err = e; eG5 = g5; eCode = code;
	}

	//====== 代入 #n=式 ======
	private final int let(int line, int pc) {
		ep = 1;
		int n = varIndex();
		if (n == 0) throw new NcErr(66);
		if (ep >= ex.length() || ex.charAt(ep++) != '=') throw new NcErr(75);
		// "#n=#0" stores vacant; anything else must be an expression.
		Double v = ex.substring(ep).equals("#0") ? null : expr();
		if (v == null) ep = ex.length();
		rest();
		int k = varNo(n);
		// System variables cannot be made vacant.
		if (k >= 1000 && v == null) throw new NcErr(73);
		if (k < 1000) var[k] = v;
		else if (k < 2000) {											// H01～H10 工具長補正量
			// d is the change in applied offset; when that H is active, h, off[2] and drift each
			// change by d at once.
			double d = (lenMode == 44 ? -1 : 1) * (v - hv[k - 1000]);
			hv[k - 1000] = v;
			if (lenMode != 49 && hNum == k - 1000) { h += d; off[2] += d; drift += d; eDir = HWRITE; }
		} else if (k < 3000) dv[k - 2000] = v;							// D01～D10 工具径補正量
		else {															// G54～G59
			int c = (k - 3000) / 3, a = (k - 3000) % 3;
			g5[c][a] = v;
			// Takes effect at once if that system is active and the axis follows it.
			if (ig == c + 53 && flag[a] == 1) { off[a] = v - start[a]; if (a == 2) drift = 0; }
		}
		add(line, "#" + n + "=" + (v == null ? "" : df.format(v)), null);
		return pc + 1;
	}

	//====== 変数番号 → 内部番号（0～999 変数、1000+ H、2000+ D、3003+ G54～G59） ======
	private final int varNo(int n) {
		// Maps numbers: 2001-2010 to 1001-1010 (H), 2401-2410 to 2001-2010 (D), and 5221+20c+a
		// with a < 3 to 3003+3c+a; 5241 gives 3006, row 2 column 0 of g5.
		if (n >= 0 && n <= 33 || n >= 100 && n <= 199 || n >= 500 && n <= 999) return n;
		if (n >= 2001 && n <= 2010) return n - 1000;
		if (n >= 2401 && n <= 2410) return n - 400;
		int c = (n - 5221) / 20, a = (n - 5221) % 20;
		if (n >= 5221 && c < 6 && a < 3) return 3003 + c * 3 + a;
		throw new NcErr(n >= 1000 && n <= 9999 ? 65 : 62);
	}

	private final int varIndex() {
		// #[expression] must give a whole number.
		if (ep < ex.length() && ex.charAt(ep) == '[') {
			double v = factor();
			if (v != (int) v) throw new NcErr(61);
			return (int) v;
		}
		int b = ep;
		while (ep < ex.length() && Character.isDigit(ex.charAt(ep))) ep++;
		// A plain number has 1 to 5 digits and no decimal point.
		if (b == ep || ep - b > 5 || ep < ex.length() && ex.charAt(ep) == '.') throw new NcErr(61);
		return Integer.parseInt(ex.substring(b, ep));
	}

	//====== 条件式 [ 式 EQ 式 (AND/OR ...) ] ======
	private final boolean cond() {
		if (ep >= ex.length() || ex.charAt(ep++) != '[') throw new NcErr(67);
		boolean r = false, and = false;
		for (int n = 0;; n++) {
			double a = side();
			int k = ep + 2 <= ex.length() ? OPS.indexOf(ex.substring(ep, ep + 2)) : -1;
			if (k < 0 || k % 2 != 0) throw new NcErr(69);
			ep += 2;
			double b = side();
			boolean c = k == 0 ? a == b : k == 2 ? a != b : k == 4 ? a > b : k == 6 ? a < b : k == 8 ? a >= b : a <= b;
			// AND and OR combine strictly left to right with no precedence.
			r = n == 0 ? c : and ? r && c : r || c;
			if (ex.startsWith("AND", ep)) { and = true; ep += 3; }
			else if (ex.startsWith("OR", ep)) { and = false; ep += 2; }
			else break;
		}
		close();
		return r;
	}

	private final double side() {
		// Rejects an empty side, such as "[EQ 1]".
		if (ep >= ex.length() || ex.charAt(ep) == ']' || ep + 2 <= ex.length() && OPS.indexOf(ex.substring(ep, ep + 2)) % 2 == 0) throw new NcErr(68);
		return expr();
	}

	//====== 式（+ - * /、[ ]、#変数、関数） ======
	private final double expr() {
		double v = term();
		while (ep < ex.length() && (ex.charAt(ep) == '+' || ex.charAt(ep) == '-'))
			v = ex.charAt(ep++) == '+' ? v + term() : v - term();
		return v;
	}

	private final double term() {
		double v = factor();
		while (ep < ex.length() && (ex.charAt(ep) == '*' || ex.charAt(ep) == '/')) {
			boolean mul = ex.charAt(ep++) == '*';
			double w = factor();
			// Dividing by zero is an error, not infinity.
			if (!mul && w == 0) throw new NcErr(71);
			v = mul ? v * w : v / w;
		}
		return v;
	}

	private final double factor() {
		if (ep >= ex.length()) throw new NcErr(70);
		char c = ex.charAt(ep);
		if (c == '-' || c == '+') {
			ep++;
			// Signs nest, so "--2" reads as 2.
			return c == '-' ? -factor() : factor();
		}
		if (c == '#') {
			ep++;
			int k = varNo(varIndex());
			// H, D and work-offset values are never vacant; only #0 to #999 can be null.
			Double v = k < 1000 ? var[k] : (Double) (k < 2000 ? hv[k - 1000] : k < 3000 ? dv[k - 2000] : g5[(k - 3000) / 3][(k - 3000) % 3]);
			if (v == null) throw new NcErr(63);
			return v;
		}
		if (c == '[') {
			ep++;
			double v = expr();
			close();
			return v;
		}
		for (String f : new String[] {"SIN", "COS", "TAN", "ATAN", "SQRT", "ABS"})
			if (ex.startsWith(f + "[", ep)) {
				// The argument is the bracketed factor that follows; angles are in degrees, and
				// ATAN returns degrees.
				ep += f.length();
				double v = factor(), r = Math.toRadians(v);
				v = f.equals("SIN") ? Math.sin(r) : f.equals("COS") ? Math.cos(r) : f.equals("TAN") ? Math.tan(r)
					: f.equals("ATAN") ? Math.toDegrees(Math.atan(v)) : f.equals("SQRT") ? Math.sqrt(v) : Math.abs(v);
				// TAN near 90 degrees gives a huge value that is rejected.
				if (Double.isNaN(v) || Double.isInfinite(v) || f.equals("TAN") && Math.abs(v) > 1e15) throw new NcErr(73);
				return v;
			}
		int b = ep;
		while (ep < ex.length() && "0123456789.".indexOf(ex.charAt(ep)) >= 0) ep++;
		if (b == ep) throw new NcErr(70);
		try { return Double.parseDouble(ex.substring(b, ep)); } catch (NumberFormatException e) { throw new NcErr(72); }
	}

	private final void close() {
		if (ep >= ex.length() || ex.charAt(ep++) != ']') throw new NcErr(67);
	}

	private final void rest() {
		if (ep < ex.length()) throw new NcErr(ex.charAt(ep) == ']' ? 67 : 70);
	}

	//====== アドレスに続くデータ（数値・#変数・[式]） ======
	private final double value(char c) {
		int b = ep;
		while (ep < ex.length() && "+-".indexOf(ex.charAt(ep)) >= 0) ep++;
		// A # or [ after any signs restarts at b so factor handles the signs.
		if (ep < ex.length() && (ex.charAt(ep) == '#' || ex.charAt(ep) == '[')) { ep = b; return factor(); }
		while (ep < ex.length() && "+-.0123456789".indexOf(ex.charAt(ep)) >= 0) ep++;
		String t = ex.substring(b, ep);
		// Signs alone (or nothing) are error 2.
		if (t.replaceAll("[-+]", "").isEmpty()) throw new NcErr(2);
		if ("+-".indexOf(t.charAt(0)) >= 0 && "GMSFTDHPLNO".indexOf(c) >= 0) throw new NcErr(5);
		// Only a sign or point, such as "X.", warns and reads 0.
		if (t.replaceAll("[-+.]", "").isEmpty()) { warn(4); return 0; }
		// A one-digit F picks the F1-F9 feed from the tool panel.
		if (c == 'F' && t.matches("[1-9]")) { warn(32); return f1[t.charAt(0) - '0']; }
		// Axis words without a decimal point warn, except all-zero ones.
		if (t.indexOf('.') < 0 && "XYZIJKRQ".indexOf(c) >= 0 && !t.matches("[-+]?0+")) warn(3);
		try { return Double.parseDouble(t); } catch (NumberFormatException e) { throw new NcErr(72); }
	}

	private final boolean has(char c) { return !Double.isNaN(wv[c - 'A']); }

	private final double v(char c) { return wv[c - 'A']; }

	//====== Gコードのグループ（認識できないコードは-1） ======
	private static final int gGroup(int g) {
		// Group 0 holds one-shot codes and 14 the work systems; any other number is -1.
		return g >= 0 && g <= 3 ? 1 : g == 17 ? 2 : g == 90 || g == 91 ? 3 : g >= 40 && g <= 42 ? 7 : g == 43 || g == 44 || g == 49 ? 8
			: g == 73 || g == 74 || g == 76 || g >= 80 && g <= 89 ? 9 : g == 98 || g == 99 ? 10 : g >= 54 && g <= 59 ? 14
			: g == 4 || g == 28 || g == 39 || g == 52 || g == 53 || g == 92 ? 0 : -1;
	}

	//====== シーケンス番号（同じプログラムの中）・プログラム番号の検索 ======
	private final int label(int pc, int n) {
		// a and b bound the current program: from its O block to before the next one.
		int a = pc, b = pc;
		while (a > 0 && !blk.get(a).startsWith("O")) a--;
		while (b < blk.size() - 1 && !blk.get(b + 1).startsWith("O")) b++;
		// "(\\D.*)?" stops N1 from matching N10; leading zeros and '/' are allowed.
		for (int k = a; k <= b; k++) if (blk.get(k).matches("/?N0*" + n + "(\\D.*)?")) return k;
		throw new NcErr(76);
	}

	private final int prog(int n) {
		// First O block with that number, or -1.
		for (int k = 0; k < blk.size(); k++) if (blk.get(k).matches("O0*" + n + "(\\D.*)?")) return k;
		return -1;
	}

	//====== M99：呼出し元へ戻る（L回の繰り返し） ======
	private final int ret() {
		// Returning with no caller ends the run.
		if (calls.isEmpty()) return -1;
		int[] c = calls.get(calls.size() - 1);
		// While repeats remain, one is used and the subprogram restarts after its O block; the
		// last run pops the call.
		if (c[1]-- > 0) return c[2] + 1;
		calls.remove(calls.size() - 1);
		return c[0];
	}
}
