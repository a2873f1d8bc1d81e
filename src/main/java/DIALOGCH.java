/*** DIALOGCH{} :ダイアログ■チェックボックス処理 ...+
*/
final class DIALOGCH {

	// 工具径補正 チェック
	public static boolean dxforcHCH = false ;

	// 位置決めオーバーラン補正 チェック
	public static boolean iafHCH = false ;

	// 位置決めオーバーラン補正設定 チェック
	public static boolean iafsetHCH = false ;

	// 最適カーブオフセット チェック
	public static boolean d301HCH = false ;

	// ＮＣ登録 形状作成一勤 チェック
	public static boolean ncfeDIACH = false ;	
	/**
	 * Each feature keeps a DIACH flag and an HCH flag. All are static and start false, so every
	 * dialog reads and writes the same shared value.
	 */
	public static boolean ncfeHCH = false ;	

	// ＮＣ登録 形状作成重複 チェック
	public static boolean ncfdDIACH = false ;	
	public static boolean ncfdHCH = false ;	

	// ＮＣ登録 隅返し ＮＣデータ生成 チェック
	public static boolean ncycDIACH = false ;	
	public static boolean ncycHCH = false ;	

	// ＮＣ登録 四角カット 加工順序 1 チェック
	public static boolean square1DIACH = false ;	
	/**
	 * Square and circle cut each have two DIACH flags, one per machining order, beside a single
	 * HCH flag.
	 */
	public static boolean square2DIACH = false ;	
	public static boolean squareHCH = false ;	
	
	// ＮＣ登録 円カット 加工順序 1 チェック
	public static boolean circle1DIACH = false ;		
	public static boolean circle2DIACH = false ;		
	public static boolean circleHCH = false ;		

	// ＮＣ登録 穴箇所加工 ＮＣデータ生成 チェック
	public static boolean arrayhoDIACH = false ;
	public static boolean arrayhoHCH = false ;
	
	// ＮＣ登録 円弧加工 ＮＣデータ生成 チェック
	public static boolean ellipseDIACH = false ;
	public static boolean ellipseHCH = false ;

	// ＮＣ登録 トロコイド加工 ＮＣデータ生成 チェック
	public static boolean torokoidoDIACH = false ;
	public static boolean torokoidoHCH = false ;

	// ＮＣ登録 ペリトロ加工 ＮＣデータ生成 チェック
	public static boolean peritoroDIACH = false ;
	public static boolean peritoroHCH = false ;

	// ＮＣ登録 多角形 ＮＣデータ生成 チェック
	public static boolean gearDIACH = false ;
	public static boolean gearHCH = false ;

	// RS232C通信 ＮＣデータ ＋入出力データファイル出力 チェック
	public static boolean rs232cDIACH = false ;
	public static boolean rs232cHCH = false ;

	// ＮＣ登録 13√3 カム作成(お絵かき) チェック
	public static boolean cam13DIACH = false ;

}
