//************************************************************************************************
/**
 * <P>エラーモード番号[0〜77]<BR>
 * errorma[n]</P>
 */
class ErrorModeArray {
	/**
	 * Indexed by error number; the constructor fills 0 through 52 and 61 through 77, so lookups at
	 * 53 to 60 or 78 return null.
	 */
	public String errorma[] = new String[79];

	// コンストラクタ エラーモード
	public ErrorModeArray() {
		// ---NC登録のエラーチェック---
		errorma[0] = "";
		// Every message set here except index 0 begins with the same fragment followed by a
		// severity word, Error or Caution; 1 to 5 cover missing addresses, data, decimal points
		// and signs.
		errorma[1] = "行目 Error アドレスなし";
		errorma[2] = "行目 Error アドレスに続くデータなし";
		errorma[3] = "行目 Caution 小数点なし";
		errorma[4] = "行目 Caution 小数点のみで数値なし";
		errorma[5] = "行目 Error 不要な符号あり";

		// Character-level faults: unknown codes or addresses, and wrong letter case or full-width
		// characters.
		errorma[6] = "行目 Error 認識できないコード";
		errorma[7] = "行目 Error 認識できないアドレス";
		errorma[8] = "行目 Error アドレスが小文字";
		errorma[9] = "行目 Error アドレスが全角文字";
		errorma[10] = "行目 Error データが全角文字";
		errorma[11] = "行目 Error 使用できない全角文字";

		// Subprogram calls and bracket matching.
		errorma[12] = "行目 Error 該当するサブプロ番号なし";
		errorma[13] = "行目 Error 多重呼出数が上限を超える";
		errorma[14] = "行目 Error サブプロ番号の指令なし";
		errorma[15] = "行目 Error 括弧の開始なし";
		errorma[16] = "行目 Error 括弧が閉じていない";

		// Both duplicate-command cases are only Cautions, unlike the corner errors that follow.
		errorma[17] = "行目 Caution 円弧RとIJを重複指令";
		errorma[18] = "行目 Caution コーナーCとRを重複指令";

		errorma[19] = "行目 Error コーナーCまたはR指令なし";
		errorma[20] = "行目 Error G01以外でコーナー処理を指令";
		errorma[21] = "行目 Error コーナーC過大のため計算不能";
		errorma[22] = "行目 Error コーナーR過大のため計算不能";
		errorma[23] = "行目 Error コーナー処理中に使用不能なアドレス";

		// Motion, tool-radius compensation, arc geometry, spindle, coolant, feed, tool change and
		// same-block conflicts, mixing Error and Caution.
		errorma[24] = "行目 Error Z軸の移動指令が機械原点を超える";
		errorma[25] = "行目 Caution 現在と次行の動作が一直線";
		errorma[26] = "行目 Caution G92指令時に座標指令なし";
		errorma[27] = "行目 Error ドゥウェル時間の指令なし";
		errorma[28] = "行目 Error 工具径補正中にZ軸を移動";
		errorma[29] = "行目 Error 工具径補正中に固定サイクル指令";
		errorma[30] = "行目 Error 円弧補間中に工具径補正開始";
		errorma[31] = "行目 Error 円弧補間中に工具径補正キャンセル";
		errorma[32] = "行目 Caution F一桁送り 小数点に注意";

		errorma[33] = "行目 Error 円弧半径過小のため計算不能";
		errorma[34] = "行目 Error 円弧終点座標不一致";

		errorma[35] = "行目 Error 円弧半径を超える補正量";
		errorma[36] = "行目 Error 先読み可能ブロックを超える";
		// A zero radius has its own code, separate from a radius too small (33) and a missing
		// radius (39).
		errorma[37] = "行目 Error 円弧半径が0(ゼロ)";
		errorma[38] = "行目 Error 円弧経路計算不能";
		errorma[39] = "行目 Error 円弧半径の指令なし";
		errorma[40] = "行目 Caution 円弧補間中にZ軸を移動";
		errorma[41] = "行目 Error 主軸回転指令なし";
		errorma[42] = "行目 Error 主軸停止指令なし";
		errorma[43] = "行目 Caution クーラントON指令なし";
		errorma[44] = "行目 Caution クーラントOFF指令なし";
		errorma[45] = "行目 Error 送り速度指令なし";
		errorma[46] = "行目 Error 工具交換不能(Z軸ﾘﾌｧﾚﾝｽ点復帰未完)";
		errorma[47] = "行目 Error 工具呼出不能(主軸工具番号を呼出)";
		errorma[48] = "行目 Error 同一ﾌﾞﾛｯｸにMｺｰﾄﾞを複数指令";
		errorma[49] = "行目 Caution 同一ﾌﾞﾛｯｸに同一ｱﾄﾞﾚｽを複数指令";
		errorma[50] = "行目 Caution 同一ﾌﾞﾛｯｸに同一ｸﾞﾙｰﾌﾟを複数指令";
		errorma[51] = "行目 Error 交点無し";
		errorma[52] = "行目 Error 使用できない補正番号を指令";

		// Variables, conditional expressions, arithmetic, branching and loop nesting.
		errorma[61] = "行目 Error 不正な変数番号を指令";
		errorma[62] = "行目 Error 範囲外の変数番号を指令";
		errorma[63] = "行目 Error 変数に代入なし 『空』を参照";
		errorma[64] = "行目 Error 使用できない引数アドレスを指令";
		errorma[65] = "行目 Error 使用できないシステム変数を指令";
		errorma[66] = "行目 Error #0(空)に代入不可";
		errorma[67] = "行目 Error  [ または ] の指令なし";
		errorma[68] = "行目 Error 条件式の左辺または右辺の誤り";
		errorma[69] = "行目 Error 比較演算子の誤り";
		errorma[70] = "行目 Error 演算指令の誤り";
		errorma[71] = "行目 Error ゼロで除算 演算不能";
		errorma[72] = "行目 Error 数値変換不能";
		errorma[73] = "行目 Error 演算できない数値を代入";
		errorma[74] = "行目 Error 繰り返し範囲が不明";
		errorma[75] = "行目 Error 構文の誤り";
		errorma[76] = "行目 Error 分岐先が不明";
		errorma[77] = "行目 Error WHILEやDOによる繰り返しが3重を超える";

	}
}
//DIALOG ErrorModeArray =end
