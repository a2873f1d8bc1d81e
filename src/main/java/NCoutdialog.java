/*
 * Turns a DXF drawing into rows of NC path data. ncout scans the file, reads the UCS origin from
 * the header, and hands the BLOCKS and ENTITIES sections to ncoutBandE. Each geometric entity
 * becomes one or more rows, each made of a mode token plus X and Y values, with every coordinate
 * shifted by the origin and base offsets. Block contents are cached as flat strings in a list
 * model shared by both passes, while ENTITIES rows go to three parallel AWT lists. Block
 * references met in ENTITIES are expanded from that cache, so BLOCKS must be read first, which is
 * the order a DXF file stores its sections in.
 */
import java.awt.Frame;
import java.awt.List;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.JList;

// ★class NCoutdialog
// NCプログラムの元データを作成
class NCoutdialog extends Frame {		// extends Frame
	// NCリストダイアログの部品の定義
	public List NClistX = new List();		//リストX値
	/**
	 * NClistX, NClistY and NClistCHECK are parallel: entry i of each forms one row (mode, X, Y),
	 * so every add to one list is paired with an add to the other two, and the three must stay the
	 * same length.
	 */
	public List NClistY = new List();		//リストY
	/**
	 * Holds each row's mode token, such as LINEX1Y1 or ARCR. After ncout, row 0 is the "Mode"
	 * header, and the last row is END once an ENTITIES pass has finished.
	 */
	public List NClistCHECK = new List();	//リストCHECK、NCのモード
	
	// コンストラクタ、インスタンス生成	
	public NCoutdialog(){
		// Only builds the window; the lists start empty and get their rows from ncout.
		setTitle("NC List-Dialog1");		// 表題
		add(NClistCHECK);					// 部品の配列
		add(NClistX);
		add(NClistY);
	}
	
	// 各ブロック、エンティティからNCプログラムデータを抽出して出力する
	public void ncout(String filename, double dlt, double ux1, double uy1, double basex, double basey){		//DXFブロックを拡張出力(ファイル、移動量x）
            
		String str;						// 入力文字列
		// Set once a $UCSORG header entry has been seen, so the ENTITIES branch keeps the header
		// origin instead of falling back to the plain ux1/uy1 shift.
		boolean ucsflag = false;		//UCSORGのフラグ
        // Cache of block definitions, written during BLOCKS (mode 2) and searched by block name
        // during ENTITIES when a block reference is met. It is created per call, so each ncout run
        // starts with no blocks known.
        DefaultListModel listModel = new DefaultListModel<>(); //ブロックのリスト
		double ucsx=0 , ucsy=0 ;		//UCSORG X、Y
		
        JList list = new JList(); //ブロックのリスト
        list.setModel(listModel); //リストモデルの作成
		// Declared outside the try so the finally block can close the reader whether opening or
		// reading failed.
		BufferedReader togoBR = null;	// DXFファイル
		
		try{															//ファイルを開けないかも
			// Clearing first makes each call replace the previous result rather than append to it;
			// the header row written next means data rows start at index 1.
			NClistX.removeAll();			//NCリストをクリア 
			NClistY.removeAll();			
			NClistCHECK.removeAll();
			NClistCHECK.add("Mode");			//モード
			NClistX.add("X");					//X
			NClistY.add("Y");					//Y
			
			// DXFファイルの入力
			FileInputStream togoFS = new FileInputStream(filename);														//ファイルを開けるかも
			// JISAutoDetect is the JDK charset that picks among Japanese encodings such as
			// Shift_JIS, EUC-JP and ISO-2022-JP, so drawings with Japanese text decode without a
			// fixed charset.
			InputStreamReader togoISR = new InputStreamReader(togoFS , "JISAutoDetect");								//ファイルを開けるかも
			togoBR = new BufferedReader(togoISR);														//ファイルを開けるかも
			// 入力のループ			
			while((str = togoBR.readLine())!=null){													// ヘッダーセクション読み込み
				// In the HEADER section, $UCSORG is followed by code/value line pairs: a group
				// code such as " 10" on one line and its value on the next.
				if(str.equals("$UCSORG")){															// 作業座標系の原点の確認
					// Scanning stops at the Y value or at the end of the HEADER section, whichever
					// comes first, so only the first X/Y pair after $UCSORG is used.
					while(!(str=togoBR.readLine()).equals("ENDSEC")){								// セクションの終了まで
						if(str.equals(" 10")){
							try{
								// The ux1 shift is folded into the origin here, so one later
								// subtraction of ucsx removes both. Example: origin X 10 and ux1 5
								// give ucsx 15, and a drawing X of 50 later becomes 50 − 15 −
								// basex.
								ucsx = Double.parseDouble(togoBR.readLine())+ux1;					//UCSORG X の長さ＋移動
							}catch(NumberFormatException e){
								System.out.println(e +"という例外が発生しました。");
							}
						}else if(str.equals(" 20")){
							try{
								ucsy = Double.parseDouble(togoBR.readLine())+uy1;					//UCSORG Y
								// Leaving right after Y skips the Z value; the outer loop passes
								// over the remaining header lines because none of them matches a
								// section marker.
								break;
							}catch(NumberFormatException e){
								System.out.println(e +"という例外が発生しました。");
							}
						}
					}
					// Marks the origin as found, so the ENTITIES branch will not overwrite
					// ucsx/ucsy with the bare shift.
					ucsflag = true;																		//UCSORGがある場合
				}else if(str.equals("BLOCKS")){														// ブロックの基準座標を計算
					// Mode 2 stores block contents in listModel only. The ternary applies the same
					// origin rule as ENTITIES: header origin plus shift when $UCSORG was read,
					// otherwise just the shift.
					ncoutBandE(2,togoBR,ucsflag?ucsx:ux1,ucsflag?ucsy:uy1,ux1,uy1,basex,basey ,dlt ,listModel);			// BLOCKS でモードを2として実行
				}else if(str.equals("ENTITIES")){													// エンティティの基準座標 UCSORG を計算
                    // Without a header origin, only the shift ux1/uy1 is subtracted from each
                    // coordinate.
                    if(ucsflag==false){																// 図面 UCSORGがない場合
						ucsx = ux1;																	// UCSORGの原点とX値の移動量ux1が同じ
						ucsy = uy1;																	// UCSORGの原点とY値の移動量uy1が同じ
					}
					// Mode 1 writes rows to the AWT lists and expands block references from
					// listModel, which must already hold the BLOCKS data read earlier in this same
					// loop.
					ncoutBandE(1 , togoBR ,ucsx ,ucsy ,ux1 ,uy1 ,basex ,basey ,dlt ,listModel);			// ENTITIES セクションを抽出する
				}else if(str.equals("EOF")){														//end of file
				   break;
				}
			}
		}catch(IOException e){
			// Read errors are only printed; the lists keep whatever rows were added before the
			// failure.
			System.out.println(e +"という例外が発生しました。e");
		}finally{
			try{
				if(togoBR!=null) togoBR.close();								// DXFファイルクローズ（例外の場合も）
			}catch(IOException e){
				System.out.println(e +"という例外が発生しました。e");
			}
		}
	}
	
	//BBBBBBBBBBBBBBBBBB　ブロックセクションとエンティティセクションのプログラムの共通ルーチン  Begin BBBBBBBBBBBBBB
	// ブロックセクションとエンティティセクションのデータ抽出
	public void ncoutBandE(int bandemode , BufferedReader togoBR ,double ucsx ,double ucsy ,double ux1 ,double uy1 ,double basex ,double basey ,double dlt ,DefaultListModel<String> listModel){		//DXFブロックを拡張出力（ファイル、移動量x）
		// Holds the line just read; each branch below reads further lines itself, so str often
		// holds a value or code line rather than an entity name.
		String str="";					// 入力文字列
		// Locale.US fixes '.' as the decimal point, which matters because formatted strings are
		// parsed back with Double.parseDouble further down. The pattern prints one to three
		// decimals, for example 5 as "5.0" and 12.34567 as "12.346".
		DecimalFormat dec = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));//小数点以下を１桁から３桁まで表示
            
try{
	// Reads until ENDSEC. Each entity branch consumes its own group lines; anything unmatched,
	// whether group codes, values or other entity types, is passed over.
	while(!(str=togoBR.readLine()).equals("ENDSEC")){	// セクションの終了まで
		// Entity names follow a "  0" code line and are matched by exact text. Group codes are
		// likewise compared in the padded form written in the file, such as " 10".
		if(str.equals("POINT")){											// 点の場合		
			double x1 = 0;					// 点のｘ値
			double y1 = 0;					// 点のｙ値
			// Ends at the next "  0" code or at the break after Y, whichever comes first.
			while(!(str=togoBR.readLine()).equals("  0")){				// 対象図形の終了まで
				if(str.equals(" 10")){											// 座標の始点X
					try{
						// The origin and base offsets are removed from every coordinate. Example:
						// raw X 50 with ucsx 15 and basex 2 gives 33.
						x1 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 20")){
					try{												// 座標の始点Y
						y1 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
						// Breaking after Y leaves the entity's remaining lines, including its "
						// 0", to the section loop, which skips them.
						break;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}
			}
			// Mode 1 rows are rounded to three decimals for display. Mode 2 keeps full precision
			// with Double.toString, so block contents are rounded only once, after they have been
			// translated by the insert point.
			if(bandemode == 1){												// ENTITIESエンティティの場合
				NClistCHECK.add("POINTXY");		//モード，外形線
				NClistX.add(dec.format(x1));		//NCリストX
				NClistY.add(dec.format(y1));		//NCリストY			
			}else if(bandemode==2){											// BLOCKS の場合
                // In listModel each row is three consecutive elements (mode, X, Y); the block
                // expansion below relies on this fixed stride of three.
                listModel.addElement( "POINTXY" );		//モード，外形線
                listModel.addElement( Double.toString(x1) );		//NCリストX
                listModel.addElement( Double.toString(y1) );		//NCリストY
			}
		}else if(str.equals("LINE")){									// 線分の場合
			double x1 = 0;					// 始点のｘ値
			double y1 = 0;					// 始点のｙ値
			double x2 = 0;					// 終点のｘ値
			double y2 = 0;					// 終点のｙ値
			// LINE reads the start point from 10/20 and the end point from 11/21; the break comes
			// after 21, so the end Y is expected after the other three values.
			while(!(str=togoBR.readLine()).equals("  0")){				// 対象図形の終了まで
				if(str.equals(" 10")){											// 座標の始点Ｘ
					try{
						x1 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 20")){
					try{												// 座標の始点Y
						y1 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 11")){
					try{												// 座標の終点Ｘ
						x2 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 21")){
					try{												// 座標の終点Ｙ
						y2 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
						break;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}
			}
			if(bandemode==1){												// ENTITIESエンティティの場合
				// A line becomes two rows, start then end, each with its own X/Y pair.
				NClistCHECK.add("LINEX1Y1");		//モード，始点
				NClistX.add(dec.format(x1));		//NCリストX
				NClistY.add(dec.format(y1));		//NCリストY
				NClistCHECK.add("LINEX2Y2");		//モード，終点
				NClistX.add(dec.format(x2));		//NCリストX
				NClistY.add(dec.format(y2));		//NCリストY				
			}
			else if(bandemode==2){											// BLOCKS の場合
				listModel.addElement( "LINEX1Y1" );		//モード，始点
				listModel.addElement( Double.toString(x1) );		//NCリストX
				listModel.addElement( Double.toString(y1) );		//NCリストY
				listModel.addElement( "LINEX2Y2" );		//モード，終点
				listModel.addElement( Double.toString(x2));		//NCリストX
				listModel.addElement( Double.toString(y2));		//NCリストY
			}
		}else if (str.equals("CIRCLE")){								// 円の場合
			double x1 = 0;					// 中心のｘ値
			double y1 = 0;					// 中心のｙ値
			double r = 0;					// 半径
			// CIRCLE reads the center from 10/20 and the radius from 40, breaking after the
			// radius.
			while(!(str=togoBR.readLine()).equals("  0")){				// 対象図形の終了まで
				if(str.equals(" 10")){											// 座標の中心Ｘ
					try{
						x1 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 20")){
					try{												// 座標の中心Y
						y1 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 40")){
					try{												// 半径
						r = Double.parseDouble(togoBR.readLine());
						break;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}
			}
			try{
				// The circle is output as its rightmost point plus its radius. Example: center
				// (10, 5) with r 3 gives a CIRCLEXY row (13.0, 5.0) and a CIRCLER row (3.0, 3.0).
				double x2 = x1 + r;				// 円周上の右端の点
				double y2 = y1;
				if(bandemode==1){											// ENTITIESエンティティの場合
					NClistCHECK.add("CIRCLEXY");		//モード，円周上の点
					NClistX.add(dec.format(x2));		//NCリストX
					NClistY.add(dec.format(y2));		//NCリストY
					// The radius is written in both the X and Y columns so the row keeps the
					// three-column layout.
					NClistCHECK.add("CIRCLER");		//モード，半径
					NClistX.add(dec.format(r));		//NCリストX
					NClistY.add(dec.format(r));		//NCリストY		
				}
				else if(bandemode==2){											// BLOCKS の場合
					listModel.addElement( "CIRCLEXY" );		//モード，円周上の点
					listModel.addElement( Double.toString(x2) );		//NCリストX
					listModel.addElement( Double.toString(y2) );		//NCリストY
					listModel.addElement( "CIRCLER" );		//モード，半径
					listModel.addElement( Double.toString(r) );		//NCリストX
					listModel.addElement( Double.toString(r) );		//NCリストY
				}
			}catch(ArithmeticException e){
				System.out.println(e +"という例外が発生しました。");
			}
		}else if (str.equals("ARC")){									// 円弧ARCのプログラム
			double x1 = 0;					// 中心のｘ値
			double y1 = 0;					// 中心のｙ値
			double r = 0;					// 半径 $40
			double sa = 0;					// 始点角度 $50
			double ea = 0;					// 終点角度 $51
			while(!(str=togoBR.readLine()).equals("  0")){				// 対象図形の終了まで
				if(str.equals(" 10")){											// 座標の中心Ｘ			
					try{
						x1 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 20")){									// 座標の中心Ｙ
					try{				
						y1 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 40")){									// 半径
					try{				
						r = Double.parseDouble(togoBR.readLine());
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 50")){									// 始点角度
					try{		
						// DXF gives ARC angles in degrees; they are converted to radians for
						// Math.cos and Math.sin.
						sa = (Double.parseDouble(togoBR.readLine())*Math.PI)/180;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 51")){									// 終点角度
					try{
						ea =(Double.parseDouble(togoBR.readLine())*Math.PI)/180;
						break;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}
			}
			try{
				// Makes the sweep from sa to ea counterclockwise and positive. Example: sa 350°
				// and ea 10° become −10° and 10°, a 20° sweep rather than −340°.
				if(sa>ea){
					sa -= Math.PI * 2;
				}
				// Endpoints are the center plus r at each angle. Example: center (0, 0), r 2 and
				// sa 90° give a start near (0, 2).
				double x2 = x1 + r*Math.cos(sa);				//円弧の始点座標を求める
				double y2 = y1 + r*Math.sin(sa);
				double x3 = x1 + r*Math.cos(ea);				//円弧の終点座標を求める
				double y3 = y1 + r*Math.sin(ea);
				// Endpoints and radius are rounded to three decimals, the same way they will be
				// printed, so the check below sees the values the NC data will hold.
				double rx2 = Double.parseDouble(dec.format(x2));		//小数点第４位以下を丸めた値
				double rx3 = Double.parseDouble(dec.format(x3));
				double ry2 = Double.parseDouble(dec.format(y2));
				double ry3 = Double.parseDouble(dec.format(y3));
				double rr = Double.parseDouble(dec.format(r));
				// Rounding can make the printed chord longer than the printed diameter, which no
				// arc of that radius can span; 0.001 is added to r in that case. Example: rounded
				// endpoints 2.001 apart with rr 1.0 make r 1.001.
				if(Math.sqrt(((rx3-rx2)*(rx3-rx2))+((ry3-ry2)*(ry3-ry2)))>rr*2){		// 終始点の距離が直径を超える場合は半径を補正
					r=r+0.001;
				}
				if(bandemode==1){											// ENTITIESエンティティの場合
					NClistCHECK.add("G03ARCX1Y1");		//モード，ARCの始点
					NClistX.add(dec.format(x2));		//NCリストX
					NClistY.add(dec.format(y2));		//NCリストY			
					// An arc is written as four rows: start, radius, end, radius.
					NClistCHECK.add("ARCR");		//モード，半径
					// A sweep over π radians gets a negative radius, the R-word form that selects
					// the longer of the two possible arcs. Example: a 270° sweep writes −r and a
					// 90° sweep writes r.
					if(ea-sa<=Math.PI){
						NClistX.add(dec.format(r));		//NCリストX
						NClistY.add(dec.format(r));		//NCリストY
					}else{
						NClistX.add(dec.format(r*(-1)));		//NCリストX
						NClistY.add(dec.format(r*(-1)));		//NCリストY
					}					
					NClistCHECK.add("G02ARCX2Y2");		//モード，ARCの終点
					NClistX.add(dec.format(x3));		//NCリストX
					NClistY.add(dec.format(y3));		//NCリストY
					NClistCHECK.add("ARCR");		//モード，半径
					if(ea-sa<=Math.PI){
						NClistX.add(dec.format(r));		//NCリストX
						NClistY.add(dec.format(r));		//NCリストY
					}else{
						NClistX.add(dec.format(r*(-1)));		//NCリストX
						NClistY.add(dec.format(r*(-1)));		//NCリストY
					}					
				}
				else if(bandemode==2){							// BLOCKS の場合
					// The same four rows go to listModel as twelve elements, which the block
					// expansion reads back in exactly this order.
					listModel.addElement( "G03ARCX1Y1" );		//モード，ARCの始点
					listModel.addElement( Double.toString(x2) );		//NCリストX
					listModel.addElement( Double.toString(y2) );		//NCリストY
					listModel.addElement( "ARCR" );		//モード，半径
					if(ea-sa<=Math.PI){
						listModel.addElement( Double.toString(r) );		//NCリストX
						listModel.addElement( Double.toString(r) );		//NCリストY
					}else{
						listModel.addElement( Double.toString(r*(-1)) );		//NCリストX
						listModel.addElement( Double.toString(r*(-1)) );		//NCリストY
					}					
					listModel.addElement( "G02ARCX2Y2" );		//モード，ARCの終点
					listModel.addElement( Double.toString(x3) );		//NCリストX
					listModel.addElement( Double.toString(y3) );		//NCリストY
					listModel.addElement( "ARCR" );		//モード，半径
					if(ea-sa<=Math.PI){
						listModel.addElement( Double.toString(r) );		//NCリストX
						listModel.addElement( Double.toString(r) );		//NCリストY
					}else{
						listModel.addElement( Double.toString(r*(-1)));		//NCリストX
						listModel.addElement( Double.toString(r*(-1)) );		//NCリストY
					}					
				}
			}catch(ArithmeticException e){
				System.out.println(e +"という例外が発生しました。");
			}
			
		}else if(str.equals("ELLIPSE")){		// 楕円のプログラム
			// No-decimal format used to round the extrusion Z to a whole number, so a value such
			// as 0.9999999 compares equal to 1 below.
			DecimalFormat dec0 = new DecimalFormat("###0.", new DecimalFormatSymbols(Locale.US));//小数点以下なし
			double x1 = 0;					// 中心のｘ値
			double y1 = 0;					// 中心のｙ値
			// Defaults apply when a group is missing: a major axis of 100 along X, a ratio of 0.5,
			// and the full parameter range from 0 to 2π.
			double ex = 100;				// 長軸端点の相対x $11
			double ey = 0;					// 長軸端点の相対y $21
			double dr = 0.5;				// 短軸と長軸の比 $40
			double ia = 0;					// 始点パラメータ $41
			double ba = Math.PI*2;			// 終点パラメータ $42
			double tia = 0;					// $230=-1 の場合の始点パラメータ
			// dlt may be shrunk below for a short elliptical arc. The saved value is restored
			// afterwards, so the next ELLIPSE in the same section starts from the caller's step.
			double dltsave = dlt;			// 分割角度の保存
			// The default of 1 is the normal extrusion used when no 230 group is present.
			double ddd2 = 1;				// 押し出し方向のZ $230（整数化）
			double angle2 = 0;				// 楕円の長軸の回転角度
			double angle = 0;				// 楕円上の点の角度
			while(!(str=togoBR.readLine()).equals("  0")){						// 対象図形の終了まで
				if(str.equals(" 10")){												// 座標の中心Ｘ
					try{
						x1 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 20")){											// 座標の中心Ｙ
					try{			
						y1=Double.parseDouble(togoBR.readLine())-ucsy-basey;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 11")){											//長軸ｘ$11
					try{			
						ex = Double.parseDouble(togoBR.readLine());
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 21")){											//長軸ｙ$21
					try{			
						ey=Double.parseDouble(togoBR.readLine());
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals("230")){				//押し出し方向Z $230
					try{			
						ddd2=Double.parseDouble(dec0.format(Double.parseDouble(togoBR.readLine())));		//整数化
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 40")){											//短軸の比dr$40
					try{			
						dr = Double.parseDouble(togoBR.readLine());
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 41")&&ddd2==1){										//始点パラメータia$41
					try{	
						ia = Double.parseDouble(togoBR.readLine());
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 42")&&ddd2==1){									//終点パラメータba$42
					try{		
						ba =Double.parseDouble(togoBR.readLine());
						// The end parameter is the last value needed, so reading stops here.
						break;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 41")&&ddd2==-1){										//$230=-1 の場合の始点パラメータ$41
					try{		
						tia =Double.parseDouble(togoBR.readLine());
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(str.equals(" 42")&&ddd2==-1){										//$230=-1 の場合の終点パラメータ$42
					try{
						double val;
						if(Double.parseDouble(str)>Math.PI){
							String s3 = togoBR.readLine();
							ia = Math.PI*2-Double.parseDouble(s3);
							val = Double.parseDouble(s3);
						}else{
							String s3 = togoBR.readLine();
							ia = Double.parseDouble(s3);
							val = Double.parseDouble(s3);
						}
						ba = ia+val-tia;
						break;
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}
			}
			// Makes the parameter run upward from ia to ba. Example: ia 5.5 and ba 0.5 give ia
			// about −0.78, a span of about 1.28 radians.
			if(ia>ba){
				ia -= Math.PI*2;									// パラメータ0をまたぐ楕円弧
			}
			try{
				// longr is the length of the major-axis vector (ex, ey). Example: ex 3 and ey 4
				// give longr 5, and with dr 0.5, shortr 2.5. The quadrant chain that follows turns
				// (ex, ey) into angle2 measured counterclockwise from +X; for example, ex −1 and
				// ey 1 give atan(−1) + π = 3π/4. When ex and ey are both 0, no branch matches and
				// angle2 stays 0.
				double longr = Math.sqrt(ex*ex+ey*ey);										//長軸の長さを求める
				double shortr = longr*dr;													//短軸の長さを求める
				// 楕円の長軸の回転角度を求める
				if((ex >  0.0)&&(ey >= 0.0))angle2 = Math.atan((ey)/(ex));
				else if((ex == 0.0)&&(ey >  0.0))angle2 = Math.PI/2;
				else if((ex <  0.0)&&(ey >  0.0))angle2 = Math.atan((ey)/(ex)) + Math.PI;
				else if((ex <  0.0)&&(ey == 0.0))angle2 = Math.PI;
				else if((ex <  0.0)&&(ey <  0.0))angle2 = Math.atan((ey)/(ex)) + Math.PI;
				else if((ex == 0.0)&&(ey <  0.0))angle2 = GeometricCalculation.DEG270;
				else if((ex >  0.0)&&(ey <  0.0))angle2 = Math.atan((ey)/(ex)) + Math.PI*2;
				// When the whole span fits in one step, the step is cut to a tenth of the span so
				// the curve still gets intermediate points. Example: a span of 0.2 with dlt 0.5
				// gives a step of 0.02.
				if(Math.abs(ba-ia)<=dlt){
					dlt = Math.abs(ba-ia)/10;										// 範囲が分割角度以下なら範囲の1/10で分割
				}
				// 楕円の始点座標を求める
				double px = longr*Math.cos(ia);
				// The point is first found on an unrotated ellipse centered at the origin as
				// (longr·cos t, shortr·sin t); t is the parametric angle, not the polar angle of
				// the point.
				double py = shortr*Math.sin(ia);
				if((px >  0.0)&&(py >= 0.0))angle = Math.atan((py)/(px));
				else if((px == 0.0)&&(py >  0.0))angle = Math.PI/2;
				else if((px <  0.0)&&(py >  0.0))angle = Math.atan((py)/(px)) + Math.PI;
				else if((px <  0.0)&&(py == 0.0))angle = Math.PI;
				else if((px <  0.0)&&(py <  0.0))angle = Math.atan((py)/(px)) + Math.PI;
				else if((px == 0.0)&&(py <  0.0))angle = GeometricCalculation.DEG270;
				else if((px >  0.0)&&(py <  0.0))angle = Math.atan((py)/(px)) + Math.PI*2;
				// The point is put in polar form (pm, angle) so the axis rotation can be added to
				// its angle before the point is moved to the center. Example: px 0 and py 2.5 give
				// angle π/2 and pm 2.5; with angle2 0 and center (10, 0), the start is (10, 2.5).
				double pm = Math.sqrt(px*px+py*py);
				double sx = x1 + pm*Math.cos(angle2+angle);
				double sy = y1 + pm*Math.sin(angle2+angle);
				// 楕円の終点座標を求める
				double qx = longr*Math.cos(ba);
				// The end point is found the same way, from parameter ba.
				double qy = shortr*Math.sin(ba);
				if((qx >  0.0)&&(qy >= 0.0))angle = Math.atan((qy)/(qx));
				else if((qx == 0.0)&&(qy >  0.0))angle = Math.PI/2;
				else if((qx <  0.0)&&(qy >  0.0))angle = Math.PI + Math.atan((qy)/(qx));
				else if((qx <  0.0)&&(qy == 0.0))angle = Math.PI;
				else if((qx <  0.0)&&(qy <  0.0))angle = Math.PI + Math.atan((qy)/(qx));
				else if((qx == 0.0)&&(qy <  0.0))angle = GeometricCalculation.DEG270;
				else if((qx >  0.0)&&(qy <  0.0))angle = Math.atan((qy)/(qx)) + Math.PI*2;
				double qm = Math.sqrt(qx*qx+qy*qy);
				double fx = x1 + qm*Math.cos(angle2+angle);
				double fy = y1 + qm*Math.sin(angle2+angle);
				// An ellipse is written as a start row, intermediate ELLIPSE rows, and an end row.
				if(bandemode==1){								// ENTITIESの場合
					NClistCHECK.add("ELLIPSEX1Y1");		//モード，楕円の始点
					NClistX.add(dec.format(sx));	//NCリストX
					NClistY.add(dec.format(sy));	//NCリストY
					// Intermediate points continue only while ga ≤ ba − 2·dlt. Example: ia 0, ba
					// 1.0 and dlt 0.25 give rows at 0.25 and 0.5, followed by the end row at 1.0.
					for(double ga=ia+dlt ; ga+dlt<=ba-dlt ; ga+=dlt){				// 始点と終点の間を分割角度ごとに出力
						double gx = longr*Math.cos(ga);
						double gy = shortr*Math.sin(ga);
						if((gx >  0.0)&&(gy >= 0.0))angle = Math.atan((gy)/(gx));
						else if((gx == 0.0)&&(gy >  0.0))angle = Math.PI/2;
						else if((gx <  0.0)&&(gy >  0.0))angle = Math.atan((gy)/(gx)) + Math.PI;
						else if((gx <  0.0)&&(gy == 0.0))angle = Math.PI;
						else if((gx <  0.0)&&(gy <  0.0))angle = Math.atan((gy)/(gx)) + Math.PI;
						else if((gx == 0.0)&&(gy <  0.0))angle = GeometricCalculation.DEG270;
						else if((gx >  0.0)&&(gy <  0.0))angle = Math.atan((gy)/(gx)) + Math.PI*2;
						// Each intermediate point goes through the same polar rotation and
						// translation as the start point.
						double gm = Math.sqrt(gx*gx+gy*gy);
						NClistCHECK.add("ELLIPSE");		//モード，楕円の座標
						NClistX.add(dec.format(x1+gm*Math.cos(angle2+angle)));	//NCリストX
						NClistY.add(dec.format(y1+gm*Math.sin(angle2+angle)));	//NCリストY
					}
					NClistCHECK.add("ELLIPSEX2Y2");		//モード，楕円の終点
					NClistX.add(dec.format(fx));	//NCリストX
					NClistY.add(dec.format(fy));	//NCリストY
				}
				else if(bandemode==2){							// BLOCKS の場合
					listModel.addElement( "ELLIPSEX1Y1" );		//モード，楕円の始点
					listModel.addElement( Double.toString(sx) );		//NCリストX
					listModel.addElement( Double.toString(sy) );		//NCリストY
					// The same loop runs for mode 2, so listModel holds ELLIPSE triples until
					// ELLIPSEX2Y2, the token the block expansion stops on.
					for(double ga=ia+dlt ; ga+dlt<=ba-dlt ; ga+=dlt){				// 始点と終点の間を分割角度ごとに出力
						double gx = longr*Math.cos(ga);
						double gy = shortr*Math.sin(ga);
						if((gx >  0.0)&&(gy >= 0.0))angle = Math.atan((gy)/(gx));
						else if((gx == 0.0)&&(gy >  0.0))angle = Math.PI/2;
						else if((gx <  0.0)&&(gy >  0.0))angle = Math.atan((gy)/(gx)) + Math.PI;
						else if((gx <  0.0)&&(gy == 0.0))angle = Math.PI;
						else if((gx <  0.0)&&(gy <  0.0))angle = Math.atan((gy)/(gx)) + Math.PI;
						else if((gx == 0.0)&&(gy <  0.0))angle = GeometricCalculation.DEG270;
						else if((gx >  0.0)&&(gy <  0.0))angle = Math.atan((gy)/(gx)) + Math.PI*2;
						double gm = Math.sqrt(gx*gx+gy*gy);
						listModel.addElement("ELLIPSE");		//モード，楕円の座標
						listModel.addElement( Double.toString(x1+gm*Math.cos(angle2+angle)) );		//楕円のNCリストX
						listModel.addElement( Double.toString(y1+gm*Math.sin(angle2+angle)) );		//楕円のNCリストY
					}
					listModel.addElement( "ELLIPSEX2Y2" );		//モード，楕円の終点
					listModel.addElement( Double.toString(fx) );		//楕円のNCリストX
					listModel.addElement( Double.toString(fy) );		//楕円のNCリストY
				}
				// Restored inside the try, after both output branches, so the next ellipse sees
				// the caller's step.
				dlt=dltsave;										// 分割角度を元に戻す
			}catch(ArithmeticException e){
				System.out.println(e +"という例外が発生しました。");
			}

		}else if(str.equals("LWPOLYLINE")){			// ポリラインの場合
			// Set to 1 when bit 1 of group 70 is on; only then is a closing segment drawn back to
			// the first vertex.
			int closedflag=0;				// 1 :閉じている
			// Stays 0 unless the last vertex carries a bulge; a nonzero value makes the closing
			// segment an arc.
			double closete = 0;				// 最後の頂点のバルジ（閉じる円弧用）
			// x2/y2 hold the most recently read vertex, and x1/y1 the start of the segment being
			// written.
			int mode = 1;					// 1 :最初の頂点、2 :以降の頂点
			double x1 = 0;					// 線分の始点x
			double y1 = 0;					// 線分の始点y
			double x2 = 0;					// 線分の終点x
			double y2 = 0;					// 線分の終点y
			double firstx = 0;				// 最初の頂点x（閉じる線分用）
			double firsty = 0;				// 最初の頂点y（閉じる線分用）
			
			while(!(str=togoBR.readLine()).equals("  0")){				// 対象図形の終了まで
				 // The value line is tested for bit 1. Example: a flag of 129 has bit 1 set and
				 // counts as closed.
				 if(str.equals(" 70")){												// 閉じているか開いているかフラグ$70
					try{
						str=togoBR.readLine();
						if((Integer.parseInt(str.trim())&1)==1){			// ビット1が立っていれば閉じている
							closedflag =1;
						}else if(str.equals("     0")){
							closedflag =0;
						}
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}
				// After a 70 branch, str holds the flag value, so no vertex branch below matches
				// on that pass.
				if(mode==1 && str.equals(" 10")){								// 最初の頂点Ｘ
					try{	
						x1 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
						firstx = x1;													//CLOSED用に保持
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(mode==1 && str.equals(" 20")){							// 最初の頂点Ｙ
					try{	
						y1=Double.parseDouble(togoBR.readLine())-ucsy-basey;
						firsty=y1;													//CLOSED用に保持
						str = togoBR.readLine();								// $42の有無の読み込み
						if(str.equals(" 10")){									// $42のバルジデータがない場合
							x2 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
							// Each vertex's " 20" line is expected directly after its X value, so
							// one line is skipped without checking it.
							str = togoBR.readLine();														// $20の読み飛ばし
							y2 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
							mode = 2;												// 直線を書く
							if(bandemode==1){								// ENTITIESの場合
								NClistCHECK.add("LINEX1Y1");		//モード，始点
								NClistX.add(dec.format(x1));	//NCリストX
								NClistY.add(dec.format(y1));	//NCリストY
								NClistCHECK.add("LINEX2Y2");		//モード，終点
								NClistX.add(dec.format(x2));	//NCリストX
								NClistY.add(dec.format(y2));	//NCリストY			
							}
							else if(bandemode==2){							// BLOCKS の場合
								listModel.addElement( "LINEX1Y1");		//モード，LINE用始点
								listModel.addElement( Double.toString(x1) );		//LINEのNCリストX
								listModel.addElement( Double.toString(y1) );		//LINEのNCリストY
								listModel.addElement( "LINEX2Y2" );		//モード，LINE用終点
								listModel.addElement( Double.toString(x2) );		//LINEのNCリストX
								listModel.addElement( Double.toString(y2) );		//LINEのNCリストY
							}
						}else if(str.equals(" 42")){							// 円弧の有無 バルジ
							double te = Double.parseDouble(togoBR.readLine());					// バルジの値読み込み
							str = togoBR.readLine();									// $10の読み飛ばし
							x2 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
							str = togoBR.readLine();									// $20の読み飛ばし
							y2 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
							double length = Math.abs(Math.sqrt(((x2-x1)*(x2-x1))+((y2-y1)*(y2-y1))));	//始点と終点の距離
							// The radius comes from chord length L and bulge b as r =
							// |L(b²+1)/(4b)|. Example: L 2 with b 1, a half circle, gives r 1; L 2
							// with b 0.5 gives r 1.25.
							double r = Math.abs((length*(te*te+1))/(4*te));						//半径ｒを求める
							double rx1 = Double.parseDouble(dec.format(x1));
							double rx2 = Double.parseDouble(dec.format(x2));
							double ry1 = Double.parseDouble(dec.format(y1));
							double ry2 = Double.parseDouble(dec.format(y2));
							double rr = Double.parseDouble(dec.format(r));
							// Same rounding guard as in ARC: r grows by 0.001 if the printed chord
							// exceeds the printed diameter.
							if(Math.sqrt(((rx2-rx1)*(rx2-rx1))+((ry2-ry1)*(ry2-ry1)))>rr*2){		// 終始点の距離が直径を超える場合は半径を補正
								r=r+0.001;
							}
							if(bandemode==1){								// ENTITIESの場合
								// A non-negative bulge takes the G03 start token. A bulge above 1
								// means more than half a circle, so the radius is written
								// negative. Example: L 2 and b 2 give r 1.25, written as −1.25.
								if(te>=0){
									NClistCHECK.add("G03ARCX1Y1");		//モード，ＣＣＷ円弧の始点
									NClistX.add(dec.format(x1));	//NCリストX
									NClistY.add(dec.format(y1));	//NCリストY
									NClistCHECK.add("ARCR");		//モード，半径
									if(te<=1.0){
										NClistX.add(dec.format(r));	//NCリストX
										NClistY.add(dec.format(r));	//NCリストY
									}else if(te>1.0){
										NClistX.add(dec.format(r*(-1)));	//NCリストX
										NClistY.add(dec.format(r*(-1)));	//NCリストY
									}
									NClistCHECK.add("G02ARCX2Y2");		//モード，円弧の終点
									NClistX.add(dec.format(x2));	//NCリストX
									NClistY.add(dec.format(y2));	//NCリストY				
									NClistCHECK.add("ARCR");		//モード，半径
									if(te<=1.0){
										NClistX.add(dec.format(r));	//NCリストX
										NClistY.add(dec.format(r));	//NCリストY
									}else if(te>1.0){
										NClistX.add(dec.format(r*(-1)));	//NCリストX
										NClistY.add(dec.format(r*(-1)));	//NCリストY
									}
								}else{
									// A negative bulge takes the G02 start token; a bulge below −1
									// gives a negative radius, by the same rule mirrored.
									NClistCHECK.add("G02ARCX1Y1");		//モード，ＣＷ円弧の始点
									NClistX.add(dec.format(x1));	//NCリストX
									NClistY.add(dec.format(y1));	//NCリストY
									NClistCHECK.add("ARCR");		//モード，半径
									if(te>=-1.0){
										NClistX.add(dec.format(r));	//NCリストX
										NClistY.add(dec.format(r));	//NCリストY
									}else if(te<-1.0){
										NClistX.add(dec.format(r*(-1)));	//NCリストX
										NClistY.add(dec.format(r*(-1)));	//NCリストY
									}
									NClistCHECK.add("G03ARCX2Y2");		//モード，円弧の終点
									NClistX.add(dec.format(x2));	//NCリストX
									NClistY.add(dec.format(y2));	//NCリストY				
									NClistCHECK.add("ARCR");		//モード，半径
									if(te>=-1.0){
										NClistX.add(dec.format(r));	//NCリストX
										NClistY.add(dec.format(r));	//NCリストY
									}else if(te<-1.0){
										NClistX.add(dec.format(r*(-1)));	//NCリストX
										NClistY.add(dec.format(r*(-1)));	//NCリストY
									}
								}
							}
							else if(bandemode==2){							// BLOCKS の場合
								// The same rows go to listModel as twelve elements, in the order
								// the block expansion reads them.
								if(te>=0){
									listModel.addElement( "G03ARCX1Y1" );		//モード，ＣＣＷ用円弧始点
									listModel.addElement( Double.toString(x1) );		//ＣＣＷのNCリストX
									listModel.addElement( Double.toString(y1) );		//ＣＣＷのNCリストY
									listModel.addElement( "ARCR" );		//モード，円弧半径
									if(te<=1.0){
										listModel.addElement( Double.toString(r) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r) );		//円弧のNCリストY
									}else if(te>1.0){
										listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストY
									}
									listModel.addElement( "G02ARCX2Y2" );		//モード，円弧端点
									listModel.addElement( Double.toString(x2) );		//円弧端点X表示用
									listModel.addElement( Double.toString(y2) );		//円弧端点Y表示用
									listModel.addElement( "ARCR" );		//モード，円弧半径
									if(te<=1.0){
										listModel.addElement( Double.toString(r) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r) );		//円弧のNCリストY
									}else if(te>1.0){
										listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストY
									}
								}else{
									listModel.addElement( "G02ARCX1Y1" );		//モード，ＣＷ用円弧始点
									listModel.addElement( Double.toString(x1) );		//ＣＷのNCリストX
									listModel.addElement( Double.toString(y1) );		//ＣＷのNCリストY
									listModel.addElement( "ARCR" );		//モード，円弧半径
									if(te>=-1.0){
										listModel.addElement( Double.toString(r) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r) );		//円弧のNCリストY
									}else if(te< -1.0){
										listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r*(-1)));		//円弧のNCリストY
									}
									listModel.addElement( "G03ARCX2Y2" );		//モード，円弧端点
									listModel.addElement( Double.toString(x2) );		//円弧端点X表示用
									listModel.addElement( Double.toString(y2) );		//円弧端点Y表示用
									listModel.addElement( "ARCR" );		//モード，円弧半径
									if(te>=-1.0){
										listModel.addElement( Double.toString(r) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r) );		//円弧のNCリストY
									}else if(te< -1.0){
										listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
										listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストY
									}
								}									
							}
							// Later vertices are handled by the mode 2 branches, which chain each
							// new segment from the last vertex.
							mode = 2;
						}
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(mode==2 && str.equals(" 10")){							// 以降の頂点のX値、ＬＩＮＥの終点
					try{	
						x1 = x2;
						y1 = y2;
						x2 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
						str = togoBR.readLine();											// $20の読み飛ばし
						y2 =  Double.parseDouble(togoBR.readLine())-ucsy-basey;
						if(bandemode==1){								// ENTITIESの場合
							NClistCHECK.add("LINEX1Y1");		//モード，始点
							NClistX.add(dec.format(x1));	//NCリストX
							NClistY.add(dec.format(y1));	//NCリストY
							NClistCHECK.add("LINEX2Y2");		//モード，終点
							NClistX.add(dec.format(x2));	//NCリストX
							NClistY.add(dec.format(y2));	//NCリストY			
						}
						else if(bandemode==2){							// BLOCKS の場合
							listModel.addElement( "LINEX1Y1" );		//モード，始点
							listModel.addElement( Double.toString(x1) );		//NCリストX
							listModel.addElement( Double.toString(y1) );		//NCリストY
							listModel.addElement( "LINEX2Y2" );		//モード，終点
							listModel.addElement( Double.toString(x2) );		//NCリストX
							listModel.addElement( Double.toString(y2) );		//NCリストY
						}
					}catch(NumberFormatException e){
						System.out.println(e +"という例外が発生しました。");
					}
				}else if(mode==2 && str.equals(" 42")){								// 円弧の有無
					x1 = x2;
					y1 = y2;
					double te = Double.parseDouble(togoBR.readLine());					// バルジの値読み込み
					str = togoBR.readLine();									// $42の次のコード
					// If the entity ends right after this bulge, there is no next vertex, so the
					// value is kept for the closing segment instead.
					if(str.equals("  0")){						//図形の終了
						closete = te;										// 最後の頂点のバルジは閉じる円弧に使う
						break;
					}
					// The arc to the next vertex uses the same radius formula, rounding guard and
					// sign rules as the first segment.
					if(str.equals(" 10")){
						x2 = Double.parseDouble(togoBR.readLine())-ucsx-basex;
						str = togoBR.readLine();									// $20の読み飛ばし
						y2 = Double.parseDouble(togoBR.readLine())-ucsy-basey;
						double length = Math.abs(Math.sqrt(((x2-x1)*(x2-x1))+((y2-y1)*(y2-y1))));	//バルジ始点と終点との距離を求める
						double r = Math.abs((length*(te*te+1))/(4*te));						//半径ｒを求める
						double rx1 = Double.parseDouble(dec.format(x1));
						double rx2 = Double.parseDouble(dec.format(x2));
						double ry1 = Double.parseDouble(dec.format(y1));
						double ry2 = Double.parseDouble(dec.format(y2));
						double rr = Double.parseDouble(dec.format(r));
						if(Math.sqrt(((rx2-rx1)*(rx2-rx1))+((ry2-ry1)*(ry2-ry1)))>rr*2){		// 終始点の距離が直径を超える場合は半径を補正
							r=r+0.001;
						}
						if(bandemode==1){								// ENTITIESの場合
							if(te>=0){
								NClistCHECK.add("G03ARCX1Y1");		//モード，ＣＣＷ円弧の始点
								NClistX.add(dec.format(x1));	//NCリストX
								NClistY.add(dec.format(y1));	//NCリストY
								NClistCHECK.add("ARCR");		//モード，半径
								if(te<=1.0){
									NClistX.add(dec.format(r));	//NCリストX
									NClistY.add(dec.format(r));	//NCリストY
								}else if(te>1.0){
									NClistX.add(dec.format(r*(-1)));	//NCリストX
									NClistY.add(dec.format(r*(-1)));	//NCリストY
								}
								NClistCHECK.add("G02ARCX2Y2");		//モード，円弧の終点
								NClistX.add(dec.format(x2));	//NCリストX
								NClistY.add(dec.format(y2));	//NCリストY				
								NClistCHECK.add("ARCR");		//モード，半径
								if(te<=1.0){
									NClistX.add(dec.format(r));	//NCリストX
									NClistY.add(dec.format(r));	//NCリストY
								}else if(te>1.0){
									NClistX.add(dec.format(r*(-1)));	//NCリストX
									NClistY.add(dec.format(r*(-1)));	//NCリストY
								}
							}else{
								NClistCHECK.add("G02ARCX1Y1");		//モード，ＣＷ円弧の始点
								NClistX.add(dec.format(x1));	//NCリストX
								NClistY.add(dec.format(y1));	//NCリストY
								NClistCHECK.add("ARCR");		//モード，半径
								if(te>=-1.0){
									NClistX.add(dec.format(r));	//NCリストX
									NClistY.add(dec.format(r));	//NCリストY
								}else if(te<-1.0){
									NClistX.add(dec.format(r*(-1)));	//NCリストX
									NClistY.add(dec.format(r*(-1)));	//NCリストY
								}
								NClistCHECK.add("G03ARCX2Y2");		//モード，円弧の終点
								NClistX.add(dec.format(x2));	//NCリストX
								NClistY.add(dec.format(y2));	//NCリストY				
								NClistCHECK.add("ARCR");		//モード，半径
								if(te>=-1.0){
									NClistX.add(dec.format(r));	//NCリストX
									NClistY.add(dec.format(r));	//NCリストY
								}else if(te<-1.0){
									NClistX.add(dec.format(r*(-1)));	//NCリストX
									NClistY.add(dec.format(r*(-1)));	//NCリストY
								}
							}
						}
						else if(bandemode==2){							// BLOCKS の場合
							if(te>=0){
								listModel.addElement( "G03ARCX1Y1" );		//モード，ＣＣＷ用円弧始点
								listModel.addElement( Double.toString(x1) );		//ＣＣＷのNCリストX
								listModel.addElement( Double.toString(y1) );		//ＣＣＷのNCリストY
								listModel.addElement( "ARCR" );		//モード，円弧半径
								if(te<=1.0){
									listModel.addElement( Double.toString(r) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r) );		//円弧のNCリストY
								}else if(te>1.0){
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストY
								}
								listModel.addElement( "G02ARCX2Y2" );		//モード，円弧端点
								listModel.addElement( Double.toString(x2) );		//円弧のNCリストX
								listModel.addElement( Double.toString(y2) );		//円弧のNCリストY
								listModel.addElement( "ARCR" );		//モード，円弧半径
								if(te<=1.0){
									listModel.addElement( Double.toString(r) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r) );		//円弧のNCリストY
								}else if(te>1.0){
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストY
								}
							}else{
								listModel.addElement( "G02ARCX1Y1" );		//モード，ＣＷ用円弧始点
								listModel.addElement( Double.toString(x1) );		//ＣＷのNCリストX
								listModel.addElement( Double.toString(y1) );		//ＣＷのNCリストY
								listModel.addElement( "ARCR" );		//モード，円弧半径
								if(te>=-1.0){
									listModel.addElement( Double.toString(r) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r) );		//円弧のNCリストY
								}else if(te< -1.0){
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストY
								}
								listModel.addElement( "G03ARCX2Y2" );		//モード，円弧端点
								listModel.addElement( Double.toString(x2) );		//円弧のNCリストX
								listModel.addElement( Double.toString(y2) );		//円弧のNCリストY
								listModel.addElement( "ARCR" );		//モード，円弧半径
								if(te>=-1.0){
									listModel.addElement( Double.toString(r) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r) );		//円弧のNCリストY
								}else if(te< -1.0){
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストX
									listModel.addElement( Double.toString(r*(-1)) );		//円弧のNCリストY
								}
							}									
						}
					}
				}

			}
			// The closing segment runs from the last vertex read back to the first; open polylines
			// skip it even when closete was set.
			if(closedflag==1){										// CLOSEDの場合、最後の頂点から最初の頂点へ線分（バルジがあれば円弧）
				x1 = x2;
				y1 = y2;
				x2 = firstx;
				y2 = firsty;
				// A bulge on the last vertex makes the closing segment an arc.
				if(closete!=0){									// 最後の頂点にバルジがある場合は円弧
					double length = Math.sqrt(((x2-x1)*(x2-x1))+((y2-y1)*(y2-y1)));	//始点と終点の距離
					double r = Math.abs((length*(closete*closete+1))/(4*closete));		//半径ｒを求める
					double rx1 = Double.parseDouble(dec.format(x1));
					double rx2 = Double.parseDouble(dec.format(x2));
					double ry1 = Double.parseDouble(dec.format(y1));
					double ry2 = Double.parseDouble(dec.format(y2));
					double rr = Double.parseDouble(dec.format(r));
					if(Math.sqrt(((rx2-rx1)*(rx2-rx1))+((ry2-ry1)*(ry2-ry1)))>rr*2){		// 終始点の距離が直径を超える場合は半径を補正
						r=r+0.001;
					}
					// The sign is applied before the arrays are filled, so both radius rows carry
					// it. Example: closete −1.5 gives the G02 start token and a negative r.
					if(Math.abs(closete)>1.0) r=r*(-1);				// 半円を超える円弧は半径を負に
					// The four rows have the same layout as the other arc outputs: start, radius,
					// end, radius.
					String[] arcmode = {closete>=0?"G03ARCX1Y1":"G02ARCX1Y1", "ARCR", closete>=0?"G02ARCX2Y2":"G03ARCX2Y2", "ARCR"};	//モード，始点・半径・終点・半径
					double[] arcx = {x1, r, x2, r};
					double[] arcy = {y1, r, y2, r};
					// Each row is sent to whichever target bandemode selects, keeping the mode 2
					// stride of three elements.
					for(int i=0 ; i<4 ; i++){
						if(bandemode==1){							// ENTITIESの場合
							NClistCHECK.add(arcmode[i]);
							NClistX.add(dec.format(arcx[i]));	//NCリストX
							NClistY.add(dec.format(arcy[i]));	//NCリストY
						}else if(bandemode==2){						// BLOCKS の場合
							listModel.addElement(arcmode[i]);
							listModel.addElement(Double.toString(arcx[i]));	//NCリストX
							listModel.addElement(Double.toString(arcy[i]));	//NCリストY
						}
					}
				}else if(bandemode==1){								// ENTITIESの場合
					NClistCHECK.add("LINEX1Y1");		//モード，始点
					NClistX.add(dec.format(x1));	//NCリストX
					NClistY.add(dec.format(y1));	//NCリストY
					NClistCHECK.add("LINEX2Y2");		//モード，終点
					NClistX.add(dec.format(x2));	//NCリストX
					NClistY.add(dec.format(y2));	//NCリストY			
				}else if(bandemode==2){						// BLOCKS の場合
					listModel.addElement( "LINEX1Y1" );		//モード，CLOSEDのＸＹ始点
					listModel.addElement( Double.toString(x1) );		//LINEのNCリストX
					listModel.addElement( Double.toString(y1) );		//LINEのNCリストY
					listModel.addElement( "LINEX2Y2" );		//モード，CLOSEDのＸＹ終点
					listModel.addElement( Double.toString(x2) );		//LINEのNCリストX
					listModel.addElement( Double.toString(y2) );		//LINEのNCリストY
				}
			}
		}else if((bandemode == 2 )&&( str.equals("AcDbBlockBegin") )){			// BLOCKS の場合のプログラム（コマンドの読み飛ばし）
			str = togoBR.readLine();							// "  2" 読み飛ばす
			str = togoBR.readLine();							// ブロック名を読み込む
			listModel.addElement(str);					// ブロック名　複合ブロック認識用コマンド
		}else if ((bandemode == 2 ) &&(str.equals("ENDBLK"))){					// BLOCKS の場合のプログラム（コマンドの読み飛ばし）
			// ENDBLK marks the end of a block's rows; the expansion below stops at the first
			// ENDBLK after the name.
			listModel.addElement(str);							// ブロック終了　複合ブロック認識用コマンド
		}else if((bandemode == 1 )&&(str.equals("AcDbBlockReference"))){		// ENTITIES の場合のプログラム
			str=togoBR.readLine();											// 読み飛ばす
			String blockname=togoBR.readLine();								// ブロック名を読み込む
			int x=0;		//ブロックの先頭位置
			boolean flag = false;			//ブロックが見つかったフラグ
			int flag2 = 0;					//挿入点の読み込み状態 1:X 2:XとY
			double blkx=0,blky=0;			//ブロックXYの挿入点移動量
			// Only groups 10 and 20 are read here, so the block is moved by the insertion point
			// only. flag2 requires X to be read before Y.
			while(!(str=togoBR.readLine()).equals("  0")){				// 対象図形の終了まで
				if(str.equals(" 10")){											// 座標の始点Ｘ	
						// The insertion point is used as read, without offsets: block contents
						// already had ucsx/basex subtracted when stored, so adding the raw point
						// lands in the same frame as other entities. Example: block X 3 stored as
						// 3 − 15 − 2 = −14; insertion X 100 gives 86, the same as 103 − 15 − 2.
						blkx = Double.parseDouble(togoBR.readLine());
						flag2=1;
				}else if(flag2==1&&str.equals(" 20")){							// 座標の始点Y
						blky = Double.parseDouble(togoBR.readLine());
						flag2=2;
				}
			}
			// A reference without both coordinates of its insertion point writes nothing.
			if(flag2==2){
			// A linear search from the start, where the first element equal to the name wins; if
			// no element matches, nothing is written.
			for(x=0 ; x< listModel.getSize() ; x++){	// ブロック名の検索
				if(listModel.get(x).equals(blockname)){			// ブロック名が見つかった
					flag =true;								// フラグを立てる
					break;
				}
			}
			if(flag ==true){
			  int ii;
			  // Walks the cached rows after the name up to ENDBLK. Each branch advances ii with
			  // ++ii past its own elements, so the loop's ii++ lands on the next mode token.
			  for(ii=x+1 ; !((listModel.get(ii))).equals("ENDBLK") ; ii++){	// ブロックの終わりまで判定
				if(ii>=listModel.getSize())break;
				// Cached values are formatted with dec only here, after translation, so rounding
				// happens once.
				if( listModel.get(ii).equals("POINTXY"))
				{											// 点の場合
					NClistCHECK.add((listModel.get(ii)));
					double x1= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 点のＸ座標
					NClistX.add(dec.format(x1));
					double y1= (Double.parseDouble((listModel.get(++ii))))+blky;		// 点のＹ座標
					NClistY.add(dec.format(y1));
				}else if(listModel.get(ii).equals("LINEX1Y1"))
				{											// 線分の場合
					NClistCHECK.add((listModel.get(ii)));
					double x1= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 始点ｘ座標
					NClistX.add(dec.format(x1));
					double y1= (Double.parseDouble((listModel.get(++ii))))+blky;		// 始点ｙ座標
					NClistY.add(dec.format(y1));
					NClistCHECK.add((listModel.get(++ii)));		//mode="LINEX2Y2"
					double x2= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 終点ｘ座標
					NClistX.add(dec.format(x2));
					double y2= (Double.parseDouble((listModel.get(++ii))))+blky;		// 終点ｙ座標
					NClistY.add(dec.format(y2));
				}else if(listModel.get(ii).equals("CIRCLEXY"))
				{											// 円の場合
					NClistCHECK.add((listModel.get(ii)));
					double x1= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 円周上の点のｘ座標
					NClistX.add(dec.format(x1));
					double y1= (Double.parseDouble((listModel.get(++ii))))+blky;		// 円周上の点のｙ座標
					NClistY.add(dec.format(y1));
					NClistCHECK.add((listModel.get(++ii)));		//mode="CIRCLER"
					// Radius values are copied without adding the insertion offset, because a
					// radius is a length, not a position.
					double r=(Double.parseDouble((listModel.get(++ii))));		// 半径
					NClistX.add(dec.format(r));
					r=(Double.parseDouble((listModel.get(++ii))));
					NClistY.add(dec.format(r));
				}else if(listModel.get(ii).equals("G03ARCX1Y1") || listModel.get(ii).equals("G02ARCX1Y1"))
				{											// 円弧の場合
					NClistCHECK.add((listModel.get(ii)));
					double x1= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 始点のｘ座標
					NClistX.add(dec.format(x1));
					double y1= (Double.parseDouble((listModel.get(++ii))))+blky;		// 始点のｙ座標
					NClistY.add(dec.format(y1));
					NClistCHECK.add((listModel.get(++ii)));		//mode="ARCR"
					double r=(Double.parseDouble((listModel.get(++ii))));		// 円弧半径
					NClistX.add(dec.format(r));
					r=(Double.parseDouble((listModel.get(++ii))));
					NClistY.add(dec.format(r));
					NClistCHECK.add((listModel.get(++ii)));		//mode="G02ARCX2Y2" or "G03ARCX2Y2"
					double x2= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 終点のｘ座標
					NClistX.add(dec.format(x2));
					double y2= (Double.parseDouble((listModel.get(++ii))))+blky;		// 終点のｙ座標
					NClistY.add(dec.format(y2));
					NClistCHECK.add((listModel.get(++ii)));		//mode="ARCR"
					r=(Double.parseDouble((listModel.get(++ii))));		// 円弧半径
					NClistX.add(dec.format(r));
					r=(Double.parseDouble((listModel.get(++ii))));
					NClistY.add(dec.format(r));
				}else if(listModel.get(ii).equals("ELLIPSEX1Y1"))
				{											// 楕円の場合
					NClistCHECK.add((listModel.get(ii)));
					double x1= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 始点ｘ座標（楕円の始点座標）
					NClistX.add(dec.format(x1));
                    double y1= (Double.parseDouble((listModel.get(++ii))))+blky;		// 始点ｙ座標（楕円の始点座標）
					NClistY.add(dec.format(y1));

					// Intermediate ELLIPSE rows repeat until the end token; each pass consumes
					// three elements.
					while(!(listModel.get(++ii).equals("ELLIPSEX2Y2"))){
						NClistCHECK.add((listModel.get(ii)));		//mode="ELLIPSE"
						x1= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 楕円の座標
						NClistX.add(dec.format(x1));
						y1= (Double.parseDouble((listModel.get(++ii))))+blky;		// 楕円の座標
						NClistY.add(dec.format(y1));
					}
					// At this point ii is on the ELLIPSEX2Y2 token, which is copied as the end
					// row's mode.
					NClistCHECK.add((listModel.get(ii)));		//mode="ELLIPSEX2Y2"
					double x2= (Double.parseDouble((listModel.get(++ii))))+blkx;		// 楕円の終点座標
					NClistX.add(dec.format(x2));
					double y2= (Double.parseDouble((listModel.get(++ii))))+blky;		// 楕円の終点座標
					NClistY.add(dec.format(y2));
				}
			  }
			}
			}
		}
	}
	// Only the ENTITIES pass adds the END row, which closes the row list after all directly drawn
	// and block-expanded rows.
	if(bandemode == 1){
		NClistCHECK.add("END");		//モード，END
		NClistX.add("END");			//NCリストX
		NClistY.add("END");			//NCリストY
	}
}catch(IOException e){
	// After a read error the END row is not added, because the exception skips the step that
	// writes it.
	System.out.println(e +"という例外が発生しました。e");
}
	}
	//BBBBBBBBBBBBBB ブロックセクションとエンティティセクションのプログラムの共通ルーチン  end BBBBBBBBBBBBBB
}
