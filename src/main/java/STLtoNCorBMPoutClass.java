/*
 * Slices a triangle mesh read from an STL file into horizontal layers and writes each layer either
 * as NC program text into a text area or as an 8-bit bitmap file. STLtoNCorBMPout first detects
 * ASCII or binary STL and flattens each triangle into nine floats (three XYZ vertices) in one
 * array, leaving zeros where a facet is horizontal. It then passes that array to ncOut or bmpOut,
 * chosen by outputFlag. Both output methods step Z from zStart, sort each triangle's vertices into
 * below, on or above the plane, and turn the crossing into a line segment, calling
 * getIntersectionPointXY for edges that pass through the plane. ncOut chains segments into
 * contours by exact endpoint matching, while bmpOut marks them in a pixel grid. Vertex coordinates
 * go through the shared df formatter before they are classified, and the shared bg field holds the
 * rounded next slice height.
 */
import java.awt.Dialog;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.vecmath.Vector3f;

/**
 * Keeps only the formatter df and the scratch value bg as fields; all other working data lives in
 * locals of each call.
 */
final class STLtoNCorBMPoutClass {
	/**
	 * With pattern ###0.0## a value keeps one to three decimals, so a format-then-parse round trip
	 * rounds it, for example 1.23456 to 1.235 and 2.0000001 to 2.0; this lets vertices shared by
	 * neighbouring triangles compare equal with ==.
	 */
	DecimalFormat df = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));	//Float.parseFloatで読み戻すので小数点は常に"."
	/**
	 * Both output methods assign it immediately before reading it, so it carries no value from one
	 * call to the next.
	 */
	BigDecimal bg;		//z+zStepの丸め処理に使用
	
	//コンストラクタ
	public STLtoNCorBMPoutClass() {
	}
	
	/*---STLtoNCorBMPoutメソッド(main)---*/
	/*STLファイル（STLFile）から、各スライス面（zStepごと）ごとに
	 * NCデータ（outputFlagが0の場合）またはビットマップ（outputFlagが1の場合）を出力します。*/
	public void STLtoNCorBMPout(int outputFlag, String STLFile, String outputDir, JTextArea gcodeTextArea,
			float zStep, float zStart, float zEnd, float[] vertexBounds, Dialog gettingSlicePicturesDialog,
			String rapidPositionFeedRate, String secondPositionFeedRate){		
		//初期設定
		int asciiFlag = 0;					//ASCII形式フラグ(binary:0, ascii:1) 初期値：0
		BufferedReader fileTexts = null;				//ASCIIファイル読込用（例外でも閉じる）
		DataInputStream stlFileBinary = null;			//バイナリファイル読込用（例外でも閉じる）
		
		// Only IOException is handled below; other exceptions, such as NumberFormatException from
		// a malformed number, propagate to the caller.
		try{
			//ASCII形式かバイナリ形式かを判定する
			BufferedReader stlInfo = new BufferedReader(new InputStreamReader(new FileInputStream(STLFile), "JISAutoDetect"));
			// Used only on the ASCII path, to size the vertex array from the number of lines.
			int lineCount = 0;
			
			String firstLine = stlInfo.readLine();	//STLFileの1行目を読み込む
			//1行目に"solid"があり、かつ2行目に"facet normal"があればASCII、そうでなければバイナリ
			if(firstLine != null) {
				if(firstLine.indexOf("solid") != -1) {		//firstLineにsolidがある場合
					String secondLine =  stlInfo.readLine();	//STLFileの2行目を読み込む
					if(secondLine != null) {
						if(secondLine.indexOf("facet normal") != -1) {	//2行目に"facet normal"がある場合にASCIIと判断
							asciiFlag = 1;
						}
					}
				}
			}
			
			// Closed before the real read so each format reopens the file at its first byte.
			stlInfo.close();
			
			// Nine floats per triangle in the order x1,y1,z1,x2,y2,z2,x3,y3,z3. The slicers walk
			// it in strides of 9, so its length must stay a multiple of 9, which both sizing
			// formulas below keep.
			float[] convertedSTLData = new float[0];		//三角ポリゴンの頂点座標(XYZ×3)を逐次的にいれる配列
			int convertedSTLDataPointer = 0;		//convertedSTLDataの操作用ポインタ
			
			//ASCIIファイルの場合、頂点座標を読み取ってconvertedSTLDataに格納する
			if(asciiFlag == 1) {
				//初期設定
				fileTexts = new BufferedReader(new InputStreamReader(new FileInputStream(STLFile), "JISAutoDetect"));
				float[] normalVector;			//データのヘッダにある法線ベクトル
				int numNormal = 0;					//法線ベクトルの配列用ポインタ
				float[] vertex;			//三角ポリゴンを構成する1点の座標をfloatに変換したのを格納
				int vertexPointer = 0;					//vertexポインタ
				String strLine;
				String vertexLine;
				String[] strLineElements;
				Vector3f unitVector;
				
				/*---配列サイズの見積もり　ここから---*/
				//行数から三角形数を見積もり、その9倍の要素数の配列を用意する
				while((strLine = fileTexts.readLine()) != null) {	//STLFileの最終行までループ
					lineCount++;
				}
				fileTexts.close();
				
				// A facet takes seven lines (facet, outer loop, three vertex lines, endloop,
				// endfacet), plus one solid and one endsolid line, so a file with two facets has
				// 16 lines and gives (16-2)/7*9 = 18 slots.
				convertedSTLData = new float[((lineCount-2)/7)*9];
				
				/*---配列サイズの見積もり　ここまで---*/
				/*---頂点座標の読込・格納 ここから*/
				fileTexts = new BufferedReader(new InputStreamReader(new FileInputStream(STLFile), "JISAutoDetect"));
				// Reopened because the counting pass used up the reader; skipping the solid line
				// leaves strLine on the first facet line.
				fileTexts.readLine();	//STLFileの1行目を読み飛ばす
				strLine = fileTexts.readLine();	//STLFileの2行目を読み込む
				//読み込み終了まで３つの頂点座標を読み込んで三角ポリゴンとして保存する操作を繰り返す
				while((strLine != null) && (strLine.indexOf("endsolid") == -1)) {	
					// Takes the text after the 12-character keyword and splits on single spaces;
					// runs of spaces leave empty tokens, which the loop skips so the three numbers
					// land in normalVector[0] to [2].
					strLineElements = strLine.substring(strLine.indexOf("facet normal")+12, strLine.length()).trim().split(" ", 0);
					normalVector = new float[3];
					numNormal = 0;	//法線ベクトルの配列用ポインタを初期化
					for(int TempA = 0; strLineElements.length > TempA; TempA++) {
						if(strLineElements[TempA].length() != 0) {
							normalVector[numNormal] = Float.parseFloat(strLineElements[TempA]);	//String型からfloat型に変換
							numNormal++;
						}
					}
					unitVector = new Vector3f(normalVector[0], normalVector[1], normalVector[2]);
					unitVector.normalize();	//法線ベクトルを単位ベクトル化
					// A facet whose unit normal has zero X and Y is parallel to the slicing planes
					// and is not stored; its nine slots keep their initial 0.
					if(unitVector.getX() != 0 || unitVector.getY() != 0) {	//法線がZ方向のみの面(水平面)以外を格納
						fileTexts.readLine();	//"outer loop"の読み飛ばし
						vertexLine = fileTexts.readLine();
						// Same token handling as for the normal, after the 6-character vertex
						// keyword.
						strLineElements = vertexLine.substring(vertexLine.indexOf("vertex")+6, vertexLine.length()).trim().split(" ", 0);
						
						vertex = new float[3];
						vertexPointer = 0;	//vertexポインタを初期化
						//連続するスペースを無視してfloat型に変換
						for(int TempA = 0; strLineElements.length > TempA; TempA++) {
							if(strLineElements[TempA].length() != 0) {
								vertex[vertexPointer] = Float.parseFloat(strLineElements[TempA]);	//String型からfloat型に変換
								vertexPointer++;
							}
						}
						//各座標データを格納
						convertedSTLData[convertedSTLDataPointer]   = vertex[0];
						convertedSTLData[convertedSTLDataPointer+1] = vertex[1];
						convertedSTLData[convertedSTLDataPointer+2] = vertex[2];
						
						vertexLine = fileTexts.readLine();
						strLineElements = vertexLine.substring(vertexLine.indexOf("vertex")+6, vertexLine.length()).trim().split(" ", 0);
						
						vertex = new float[3];
						vertexPointer = 0;
						//連続するスペースを無視してfloat型に変換
						for(int TempA = 0; strLineElements.length > TempA; TempA++) {
							if(strLineElements[TempA].length() != 0) {
								vertex[vertexPointer] = Float.parseFloat(strLineElements[TempA]);	//String型からfloat型に変換
								vertexPointer++;
							}
						}

						convertedSTLData[convertedSTLDataPointer+3] = vertex[0];
						convertedSTLData[convertedSTLDataPointer+4] = vertex[1];
						convertedSTLData[convertedSTLDataPointer+5] = vertex[2];
						
						vertexLine = fileTexts.readLine();
						strLineElements = vertexLine.substring(vertexLine.indexOf("vertex")+6, vertexLine.length()).trim().split(" ", 0);
						
						vertex = new float[3];
						vertexPointer = 0;
						//連続するスペースを無視してfloat型に変換
						for(int TempA = 0; strLineElements.length > TempA; TempA++) {
							if(strLineElements[TempA].length() != 0) {
								vertex[vertexPointer] = Float.parseFloat(strLineElements[TempA]);	//String型からfloat型に変換
								vertexPointer++;
							}
						}

						convertedSTLData[convertedSTLDataPointer+6] = vertex[0];
						convertedSTLData[convertedSTLDataPointer+7] = vertex[1];
						convertedSTLData[convertedSTLDataPointer+8] = vertex[2];
						
					}else {				//水平面の場合
						// Skips the same five lines the storing branch reads, so both branches end
						// on the endloop line.
						fileTexts.readLine();	//"outer loop"の読み飛ばし
						fileTexts.readLine();	//3つのvertexの読み飛ばし
						fileTexts.readLine();
						fileTexts.readLine();
					}                   
					
					fileTexts.readLine();	//"endloop"の読み飛ばし
					fileTexts.readLine();	//"endfacet"の読み飛ばし
					// A null here, from a file that ends without endsolid, also ends the loop.
					strLine = fileTexts.readLine();	//"facet"or"endsolid"を読み取る、endsolidの場合、終了
					// Advanced for skipped facets too, so each facet keeps its own nine-slot
					// position. A skipped slot holds three vertices at 0,0,0; every slice ignores
					// it because all three share one height and fall into the same class.
					convertedSTLDataPointer += 9;
				}
				fileTexts.close();	//データ格納終了
				/*---頂点座標の読込・格納 ここまで---*/
			}else {	//STLファイルがバイナリ形式の場合
				/*---バイナリファイル読込・格納 ここから---*/
				stlFileBinary = new DataInputStream(new BufferedInputStream(new FileInputStream(STLFile)));

				/*ヘッダは読み飛ばす*/
				stlFileBinary.skipBytes(80);

				//三角形の数(リトルエンディアンの4バイト整数)を読み込む
				int triangularTally = ((stlFileBinary.readByte()&0xFF) << 0)
						+ ((stlFileBinary.readByte()&0xFF) << 8)
						+ ((stlFileBinary.readByte()&0xFF) << 16)
						+ ((stlFileBinary.readByte()&0xFF) << 24);

				// After the count, the file is expected to hold 50 bytes per triangle: 12 for the
				// normal, 36 for three vertices and 2 for the attribute.
				convertedSTLData = new float[triangularTally*9];	//三角形ごとの3頂点の座標を格納する配列

				//バイナリファイル読込・格納
				ByteBuffer normalVector = ByteBuffer.allocate(triangularTally*3*4);	//法線ベクトル(float3つ)
				// Both buffers are filled in sequence and later read with absolute offsets of 12
				// and 36 bytes per triangle.
				ByteBuffer vertex = ByteBuffer.allocate(triangularTally*9*4);		//頂点座標(float9つ)
				// DataInputStream.readFloat decodes four bytes as big-endian, while STL stores
				// them little-endian; putFloat into a big-endian buffer writes those bytes back
				// unchanged, so the buffers end up holding the file's raw byte order.
				for(int TempA = 0; TempA < triangularTally; TempA++){
					normalVector.putFloat(stlFileBinary.readFloat());	//法線ベクトル
					normalVector.putFloat(stlFileBinary.readFloat());
					normalVector.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());			//頂点座標データ
					vertex.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());
					vertex.putFloat(stlFileBinary.readFloat());

					// Skipping the attribute keeps the next read on the following triangle's
					// normal.
					stlFileBinary.skipBytes(2);	//属性データ(2byte)を読み飛ばす
				}
				stlFileBinary.close();

				//ビッグエンディアンで格納したバイト列をリトルエンディアンとして読み出す
				normalVector.order(ByteOrder.LITTLE_ENDIAN);
				// After the switch to little-endian, getFloat decodes the stored bytes in file
				// order and yields the real values. The change must come after all putFloat calls,
				// because it also governs writes.
				vertex.order(ByteOrder.LITTLE_ENDIAN);

				/*---バイナリファイル読込・格納 ここまで---*/
				/*---正規化・格納 ここから---*/
				int normalNumPointer = 0;
				int vertexNumPointer = 0;
				Vector3f unitVector;
				for(int TempA = 0; TempA < triangularTally; TempA++){
					// Absolute reads: normalNumPointer steps 0, 12, 24 and vertexNumPointer 0, 36,
					// 72 in step with TempA, and the buffer positions are not used.
					unitVector = new Vector3f(normalVector.getFloat(normalNumPointer), normalVector.getFloat(normalNumPointer+4), normalVector.getFloat(normalNumPointer+8));
					unitVector.normalize();	//法線ベクトルを単位ベクトル化
					// Same horizontal-facet filter as the ASCII branch; the pointer below still
					// advances, so skipped triangles keep zeros.
					if(unitVector.getX() != 0 || unitVector.getY() != 0){	//法線がZ方向のみの面(水平面)以外を格納
						convertedSTLData[convertedSTLDataPointer]   = vertex.getFloat(vertexNumPointer);
						convertedSTLData[convertedSTLDataPointer+1] = vertex.getFloat(vertexNumPointer+4);
						convertedSTLData[convertedSTLDataPointer+2] = vertex.getFloat(vertexNumPointer+8);

						convertedSTLData[convertedSTLDataPointer+3] = vertex.getFloat(vertexNumPointer+12);
						convertedSTLData[convertedSTLDataPointer+4] = vertex.getFloat(vertexNumPointer+16);
						convertedSTLData[convertedSTLDataPointer+5] = vertex.getFloat(vertexNumPointer+20);

						convertedSTLData[convertedSTLDataPointer+6] = vertex.getFloat(vertexNumPointer+24);
						convertedSTLData[convertedSTLDataPointer+7] = vertex.getFloat(vertexNumPointer+28);
						convertedSTLData[convertedSTLDataPointer+8] = vertex.getFloat(vertexNumPointer+32);
					}
					normalNumPointer += 12;
					vertexNumPointer += 36;
					convertedSTLDataPointer += 9;
				}
				/*---正規化・格納 ここまで---*/
			}

			// Any other outputFlag reads the file but produces no output.
			if(outputFlag == 0) {
				ncOut(gcodeTextArea, convertedSTLData, vertexBounds, zStep, zStart, zEnd, gettingSlicePicturesDialog, rapidPositionFeedRate, secondPositionFeedRate);
			}else if(outputFlag == 1) {
				bmpOut(outputDir, convertedSTLData, vertexBounds, zStep, zStart, zEnd, gettingSlicePicturesDialog);
			}
			
		}catch(IOException e){
			System.out.println(e+"という例外が発生しました。e");
			// Hides the progress dialog and reports the read error; neither output method runs
			// after it.
			gettingSlicePicturesDialog.setVisible(false);
			JOptionPane.showMessageDialog(null, "STLファイルを読み込めませんでした。\n" + e.getMessage(), "RP積層データの出力", JOptionPane.ERROR_MESSAGE);
		}finally{
			// Closes whichever reader is still open when an exception stops a read; a second close
			// on these streams has no effect.
			try{
				if(fileTexts != null) fileTexts.close();
				if(stlFileBinary != null) stlFileBinary.close();
			}catch(IOException e){}
		}
	}
	
	/**
	 * Builds one NC program per slice in gcodeTextArea. For each z it collects crossing segments
	 * in four parallel lists and tracks the endpoint with the lowest Y, then lowest X, as the
	 * first contour start. It then writes moves by repeatedly following a segment that touches the
	 * current point. Slices are joined by a Z move and M00, and with a positive zStep the last
	 * slice is placed exactly at zEnd.
	 */
	private void ncOut(JTextArea gcodeTextArea, float[] convertedSTLData, float[] vertexBounds, float zStep,
			float zStart, float zEnd, Dialog gettingSlicePicturesDialog, String rapidPositionFeedRate,
			String secondPositionFeedRate) {
		//初期設定
		int dataPointer = 0;				//各スライス面における三角ポリゴンのデータ用ポインタ
		// Takes the values 2, 5 and 8 to reach each vertex's Z within a triangle; its x and y sit
		// 2 and 1 places before it.
		int zCoordinatePointer = 2;			//座標ポインタ(Z座標の位置)
		// Printed after O for every slice, including slices with no contour.
		int fileCount = 1;					//プログラム番号
		// Set once the slice at zEnd has been queued; the next pass then ends the loop instead of
		// stepping again.
		int lastSliceFlag = 0;				//最後のスライス面まで出力したかどうかを表すフラグ
		
		float z = zStart;					//スライス位置Z
		
		//スライス面の３点情報用配列の初期化
		JList<Float> onSurfacePointsInfoList = new JList<Float>();
		// Each classified vertex adds three floats, so in each of these lists entries 0 to 2 are
		// the first vertex of that class and 3 to 5 the second.
		DefaultListModel<Float> onSurfacePointsInfo = new DefaultListModel<Float>();		//スライス面上にある点の座標
		
		JList<Float> belowPointsInfoList = new JList<Float>();
		DefaultListModel<Float> belowPointsInfo = new DefaultListModel<Float>();		//スライス面より下にある点の座標
		JList<Float> abovePointsInfoList = new JList<Float>();
		DefaultListModel<Float> abovePointsInfo = new DefaultListModel<Float>();		//スライス面より上にある点の座標
		
		JList<Float> startPointsInfoXList = new JList<Float>();
		// Four parallel lists: index i of each holds one coordinate of segment i, so every add and
		// remove must touch all four.
		DefaultListModel<Float> startPointsInfoX = new DefaultListModel<Float>();
		JList<Float> startPointsInfoYList = new JList<Float>();
		DefaultListModel<Float> startPointsInfoY = new DefaultListModel<Float>();
		JList<Float> endPointsInfoXList = new JList<Float>();
		DefaultListModel<Float> endPointsInfoX = new DefaultListModel<Float>();
		JList<Float> endPointsInfoYList = new JList<Float>();
		DefaultListModel<Float> endPointsInfoY = new DefaultListModel<Float>();
		
		onSurfacePointsInfoList.setModel(onSurfacePointsInfo);
		belowPointsInfoList.setModel(belowPointsInfo);
		abovePointsInfoList.setModel(abovePointsInfo);
		startPointsInfoXList.setModel(startPointsInfoX);
		startPointsInfoYList.setModel(startPointsInfoY);
		endPointsInfoXList.setModel(endPointsInfoX);
		endPointsInfoYList.setModel(endPointsInfoY);
		//スライス面の３点情報用配列の初期化　おわり
		
		float startPositionX;					//輪郭線データ開始XY座標(スライス面内の)
		float startPositionY;
		
		// Clears earlier output before this run's slices are appended.
		gcodeTextArea.setText("");
		
		//スライス面ごとに、各三角ポリゴンとスライス面の交線(線分)を求め、輪郭線としてたどってNCデータを出力する
		while(z <= zEnd) {
			// Seeds the start search with vertexBounds[3] and [4], so any segment endpoint with a
			// smaller Y, or equal Y and smaller X, replaces it.
			startPositionX = vertexBounds[3];
			startPositionY = vertexBounds[4];
			
			while(dataPointer < convertedSTLData.length) {
				int belowPointCount = 0;			//スライス面より下にある点の数
				int abovePointCount = 0;			//スライス面より上にある点の数
				int onSurfacePointCount = 0;			//スライス面上にある点の数

				//1つの三角ポリゴンの3点について、スライス面との位置関係を判別
				while(zCoordinatePointer <= 8){	
					// Both sides are compared after the df round trip, so a vertex within rounding
					// of z counts as on the plane; for example a Z of 2.0000001 formats to 2.0 and
					// equals a slice at 2.0.
					if(z > Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer]))){ //スライス面より下にある
						belowPointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-2])));
						belowPointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-1])));
						belowPointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer])));
						
						belowPointCount++;
					}else if(z < Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer]))){ //スライス面より上にある
						abovePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-2])));
						abovePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-1])));
						abovePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer])));
						
						abovePointCount++;
					}else { //スライス面と同じ高さにある
						onSurfacePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-2])));
						onSurfacePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-1])));
						onSurfacePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer])));
						
						onSurfacePointCount++;
					}
					zCoordinatePointer += 3;
				}
				
				// A triangle wholly on one side contributes nothing, and one with all three
				// vertices on the plane is skipped as well.
				if(belowPointCount == 3 || abovePointCount == 3 || onSurfacePointCount == 3) {
					//3点すべてがスライス面より上、下、または面上にある場合は何もしない
				}else if(onSurfacePointCount == 2) {	//2点がスライス面上にある場合
					// An edge lying in the plane belongs to two triangles; it is stored from a
					// triangle whose third vertex is above, and, when z equals vertexBounds[5],
					// also from one whose third vertex is below.
					if(abovePointCount == 1 || (belowPointCount == 1 && z == vertexBounds[5])) {
						// Compares X and Y of the two on-plane vertices (entries 0,1 and 3,4) and
						// drops a segment of zero length.
						if(onSurfacePointsInfo.get(0).floatValue() != onSurfacePointsInfo.get(3).floatValue() || onSurfacePointsInfo.get(1).floatValue() != onSurfacePointsInfo.get(4).floatValue()) {	//長さ0の線分は格納しない
							float startPointTempX;
							float startPointTempY;
							//開始/終了点リストへ格納
							startPointsInfoX.addElement(onSurfacePointsInfo.get(0));
							startPointsInfoY.addElement(onSurfacePointsInfo.get(1));
							endPointsInfoX.addElement(onSurfacePointsInfo.get(3));
							endPointsInfoY.addElement(onSurfacePointsInfo.get(4));
							
							//線分の端点のうちY座標の小さい方（同じ場合はX座標の小さい方）を開始座標の候補とする
							if(onSurfacePointsInfo.get(1) < onSurfacePointsInfo.get(4)){
								startPointTempX = onSurfacePointsInfo.get(0);				
								startPointTempY = onSurfacePointsInfo.get(1);
							}else if(onSurfacePointsInfo.get(1) > onSurfacePointsInfo.get(4)){
								startPointTempX = onSurfacePointsInfo.get(3);
								startPointTempY = onSurfacePointsInfo.get(4);
							}else{
								if(onSurfacePointsInfo.get(0)<=onSurfacePointsInfo.get(3)){
									startPointTempX = onSurfacePointsInfo.get(0);
								}else{
									startPointTempX = onSurfacePointsInfo.get(3);
								}
								startPointTempY = onSurfacePointsInfo.get(1);
							}
							
							//候補がこれまでの開始座標より手前にあれば開始座標を更新
							if(startPositionY > startPointTempY){
								startPositionX = startPointTempX;
								startPositionY = startPointTempY;
							}else if(startPositionY == startPointTempY && startPositionX > startPointTempX) {
								startPositionX = startPointTempX;
							}
						}
					}
				}else if(onSurfacePointCount == 1){	//1点がスライス面上にある場合
					// With one vertex on the plane, this holds only when the other two are split
					// one above and one below; the segment then runs from the on-plane vertex to
					// where the opposite edge crosses z.
					if(!(abovePointCount == 2 || belowPointCount == 2) && abovePointCount == 1){	//残りの2点がスライス面の上下に分かれる場合
						// Above point first, below point second: every call uses this order, so
						// two triangles sharing an edge compute its crossing from the same rounded
						// inputs and get identical endpoints.
						float[] cutInfo = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
								abovePointsInfo.get(2), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
						// Skips the segment when the crossing rounds to the on-plane vertex
						// itself, which would give zero length.
						if(onSurfacePointsInfo.get(0) != Float.parseFloat(df.format(cutInfo[0])) || onSurfacePointsInfo.get(1) != Float.parseFloat(df.format(cutInfo[1]))) {
							float startPointTempX;
							float startPointTempY;
							
							//開始/終了点リストへ格納
							startPointsInfoX.addElement(onSurfacePointsInfo.get(0));				//スライス面上の点の座標
							startPointsInfoY.addElement(onSurfacePointsInfo.get(1));
							endPointsInfoX.addElement(Float.parseFloat(df.format(cutInfo[0])));	//交点の座標
							endPointsInfoY.addElement(Float.parseFloat(df.format(cutInfo[1])));
							
							//線分の端点のうちY座標の小さい方（同じ場合はX座標の小さい方）を開始座標の候補とする
							if(onSurfacePointsInfo.get(1) < Float.parseFloat(df.format(cutInfo[1]))){
								startPointTempX = onSurfacePointsInfo.get(0);				
								startPointTempY = onSurfacePointsInfo.get(1);
							}else if(onSurfacePointsInfo.get(1) > Float.parseFloat(df.format(cutInfo[1]))){
								startPointTempX = Float.parseFloat(df.format(cutInfo[0]));
								startPointTempY = Float.parseFloat(df.format(cutInfo[1]));
							}else{
								if(onSurfacePointsInfo.get(0)<=Float.parseFloat(df.format(cutInfo[0]))){
									startPointTempX = onSurfacePointsInfo.get(0);
								}else{
									startPointTempX = Float.parseFloat(df.format(cutInfo[0]));
								}
								startPointTempY = onSurfacePointsInfo.get(1);
							}
							
							//候補がこれまでの開始座標より手前にあれば開始座標を更新
							if(startPositionY > startPointTempY){
								startPositionX = startPointTempX;
								startPositionY = startPointTempY;
							}else if(startPositionY == startPointTempY && startPositionX > startPointTempX) {
								startPositionX = startPointTempX;
							}
						}
					}
				}else if(abovePointCount == 2){	//2点がスライス面より上にある場合
					// Two above means one below and none on the plane; the crossings lie on the
					// edges joining each above vertex to the single below vertex.
					float[] cutInfoA = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
							abovePointsInfo.get(2), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
					float[] cutInfoB = getIntersectionPointXY(z, abovePointsInfo.get(3), abovePointsInfo.get(4),
							abovePointsInfo.get(5), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
							
					// A segment is stored only if its rounded endpoints differ in X or Y.
					if(!(Float.parseFloat(df.format(cutInfoA[0])) == Float.parseFloat(df.format(cutInfoB[0]))) || !(Float.parseFloat(df.format(cutInfoA[1])) == Float.parseFloat(df.format(cutInfoB[1])))) {
						float startPointTempX;
						float startPointTempY;
						//開始/終了点リストへ格納
						startPointsInfoX.addElement(Float.parseFloat(df.format(cutInfoA[0])));	//交点Aの座標
						startPointsInfoY.addElement(Float.parseFloat(df.format(cutInfoA[1])));
						endPointsInfoX.addElement(Float.parseFloat(df.format(cutInfoB[0])));	//交点Bの座標
						endPointsInfoY.addElement(Float.parseFloat(df.format(cutInfoB[1])));
						
						//線分の端点のうちY座標の小さい方（同じ場合はX座標の小さい方）を開始座標の候補とする
						if(cutInfoA[1] < cutInfoB[1]){
							startPointTempX = Float.parseFloat(df.format(cutInfoA[0]));
							startPointTempY = Float.parseFloat(df.format(cutInfoA[1]));
						}else if(cutInfoA[1] > cutInfoB[1]){
							startPointTempX = Float.parseFloat(df.format(cutInfoB[0]));
							startPointTempY = Float.parseFloat(df.format(cutInfoB[1]));
						}else{
							if(cutInfoA[0] <= cutInfoB[0]){
								startPointTempX = Float.parseFloat(df.format(cutInfoA[0]));
							}else{
								startPointTempX = Float.parseFloat(df.format(cutInfoB[0]));
							}
							startPointTempY = Float.parseFloat(df.format(cutInfoA[1]));
						}
						
						//候補がこれまでの開始座標より手前にあれば開始座標を更新
						if(startPositionY > startPointTempY){
							startPositionX = startPointTempX;
							startPositionY = startPointTempY;
						}else if(startPositionY == startPointTempY && startPositionX > startPointTempX) {
							startPositionX = startPointTempX;
						}
					}
				}else if(belowPointCount == 2){	//2点がスライス面より下にある場合
					// Mirror of the case above: the single above vertex is paired with each of the
					// two below vertices.
					float[] cutInfoA = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
							abovePointsInfo.get(2), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
					float[] cutInfoB = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
							abovePointsInfo.get(2), belowPointsInfo.get(3), belowPointsInfo.get(4), belowPointsInfo.get(5));
					
					if(!(Float.parseFloat(df.format(cutInfoA[0])) == Float.parseFloat(df.format(cutInfoB[0]))) || !(Float.parseFloat(df.format(cutInfoA[1])) == Float.parseFloat(df.format(cutInfoB[1])))) {
						float startPointTempX;
						float startPointTempY;
						
						//開始/終了点リストへ格納
						startPointsInfoX.addElement(Float.parseFloat(df.format(cutInfoA[0])));	//交点Aの座標
						startPointsInfoY.addElement(Float.parseFloat(df.format(cutInfoA[1])));
						endPointsInfoX.addElement(Float.parseFloat(df.format(cutInfoB[0])));	//交点Bの座標
						endPointsInfoY.addElement(Float.parseFloat(df.format(cutInfoB[1])));
								
						//線分の端点のうちY座標の小さい方（同じ場合はX座標の小さい方）を開始座標の候補とする
						if(cutInfoA[1] < cutInfoB[1]){
							startPointTempX = Float.parseFloat(df.format(cutInfoA[0]));
							startPointTempY = Float.parseFloat(df.format(cutInfoA[1]));
						}else if(cutInfoA[1] > cutInfoB[1]){
							startPointTempX = Float.parseFloat(df.format(cutInfoB[0]));
							startPointTempY = Float.parseFloat(df.format(cutInfoB[1]));
						}else{
							if(cutInfoA[0] <= cutInfoB[0]){
								startPointTempX = Float.parseFloat(df.format(cutInfoA[0]));
							}else{
								startPointTempX = Float.parseFloat(df.format(cutInfoB[0]));
							}
							startPointTempY = Float.parseFloat(df.format(cutInfoA[1]));
						}
						
						//候補がこれまでの開始座標より手前にあれば開始座標を更新
						if(startPositionY > startPointTempY){
							startPositionX = startPointTempX;
							startPositionY = startPointTempY;
						}else if(startPositionY == startPointTempY && startPositionX > startPointTempX) {
							startPositionX = startPointTempX;
						}
					}
				}
						
				//ポインタカウントアップと判別用配列の初期化
				onSurfacePointsInfo.clear();
				abovePointsInfo.clear();
				belowPointsInfo.clear();
						
				// Moves to the next triangle; the Z pointer restarts at its first vertex.
				dataPointer += 9;								//次の三角ポリゴンへ進める
				zCoordinatePointer = 2;
			}
			
			// The four lists grow and shrink together, so checking start X and Y covers all of
			// them.
			if((startPointsInfoX.getSize() != 0) && (startPointsInfoY.getSize() != 0)) {
				boolean allSliceDownFlag = false;		//輪郭線を1区間以上たどったかどうかを表すフラグ

				/*---始点と終点が同じ線分を削除 ここから---*/
				int TempA = 0;
				// A removal shifts later entries down, so TempA is not advanced after one and the
				// new size bounds the loop.
				int deletePointer = startPointsInfoX.getSize();
				while(TempA < deletePointer){
					if(startPointsInfoX.get(TempA).floatValue() == endPointsInfoX.get(TempA).floatValue() && startPointsInfoY.get(TempA).floatValue() == endPointsInfoY.get(TempA).floatValue()){
						startPointsInfoX.remove(TempA);
						startPointsInfoY.remove(TempA);
						endPointsInfoX.remove(TempA);
						endPointsInfoY.remove(TempA);
								
						deletePointer = startPointsInfoX.getSize();
						continue;
					}
					TempA++;
				}
				/*---始点と終点が同じ線分を削除 ここまで---*/

				int vertexPointer = 0;
				// Recomputed after each step, because following a segment removes it.
				int movePositionTallyPointer = startPointsInfoX.getSize();
				//全角・半角スペースを除去
				String secondPositionCommand = secondPositionFeedRate.replaceAll(" ", "").replaceAll("\u3000", "");
						
				/*---輪郭線のNCデータ出力---*/
				float originX = Float.parseFloat(df.format(vertexBounds[0]-5));
				float originY = Float.parseFloat(df.format(vertexBounds[1]-5));
				// One program per slice: O with fileCount and z in the label, then G92 declaring
				// the current position as originX, originY, z.
				gcodeTextArea.append("O" + Integer.toString(fileCount) + "(STL-NC Z" + Float.toString(z) + ");\n");	//プログラム番号とスライス面のZ座標
				gcodeTextArea.append("G92X" + Float.toString(originX) + "Y" + Float.toString(originY) + "Z"	//座標系の設定
						+ Float.toString(z) + ";\n");

				float vertexTempX = startPositionX;				//現在の座標
				float vertexTempY = startPositionY;
				float vertexPositionTempX = vertexTempX;		//たどっている輪郭線の開始座標
				float vertexPositionTempY = vertexTempY;
				// The approach to the first start moves X first and then Y, each on its own line.
				gcodeTextArea.append(rapidPositionFeedRate + "\n");
				gcodeTextArea.append("G01X" + Float.toString(vertexTempX) +";\n");
				gcodeTextArea.append("Y" + Float.toString(vertexTempY) + ";\n");
				// Walks the contours: each matching segment is printed and removed, and the search
				// restarts at index 0 from the new point. The loop ends when a full pass finds no
				// remaining segment that touches the current point.
				while(vertexPointer < movePositionTallyPointer) {
					// Equality is exact; it matches because every stored endpoint went through the
					// same df rounding.
					if(vertexTempX == startPointsInfoX.get(vertexPointer) && vertexTempY == startPointsInfoY.get(vertexPointer)){
						vertexTempX = endPointsInfoX.get(vertexPointer);		//線分の終点へ移動
						vertexTempY = endPointsInfoY.get(vertexPointer);
						gcodeTextArea.append("X" + Float.toString(vertexTempX) + "Y" + Float.toString(vertexTempY) + ";\n");

						startPointsInfoX.remove(vertexPointer);
						startPointsInfoY.remove(vertexPointer);
						endPointsInfoX.remove(vertexPointer);
						endPointsInfoY.remove(vertexPointer);
						
						allSliceDownFlag = true;
						vertexPointer = 0;
					}else if(vertexTempX == endPointsInfoX.get(vertexPointer) && vertexTempY == endPointsInfoY.get(vertexPointer)){
						vertexTempX = startPointsInfoX.get(vertexPointer);		//線分の始点へ移動
						vertexTempY = startPointsInfoY.get(vertexPointer);
						gcodeTextArea.append("X" + Float.toString(vertexTempX) + "Y" + Float.toString(vertexTempY) + ";\n");

						startPointsInfoX.remove(vertexPointer);
						startPointsInfoY.remove(vertexPointer);
						endPointsInfoX.remove(vertexPointer);
						endPointsInfoY.remove(vertexPointer);
								
						allSliceDownFlag = true;
						vertexPointer = 0;
					}else{
						vertexPointer++;
					}
					movePositionTallyPointer = startPointsInfoX.getSize();

					//1つの輪郭線を一周して開始座標に戻ったとき、残りの線分から次の輪郭線の開始座標を探す
					if(allSliceDownFlag == true && vertexPositionTempX == vertexTempX && vertexPositionTempY == vertexTempY && movePositionTallyPointer >= 3){
						// Moves 5 units in minus Y from the closing point, then writes the text
						// taken from secondPositionFeedRate.
						gcodeTextArea.append("Y" + Float.toString(vertexTempY-5) + ";\n");
						gcodeTextArea.append(secondPositionCommand + "\n");

						// Chooses the next contour start as the remaining start point with the
						// lowest Y, then lowest X; end points are not considered.
						float vertexPositionPositionTallyTempX = vertexBounds[3];
						float vertexPositionPositionTallyTempY = vertexBounds[4];
						for(int numXPositionTally = 0; numXPositionTally < movePositionTallyPointer;numXPositionTally++){
							if(vertexPositionPositionTallyTempY > startPointsInfoY.get(numXPositionTally)) {		//Y座標の小さい始点を選択
								vertexPositionPositionTallyTempX = startPointsInfoX.get(numXPositionTally);
								vertexPositionPositionTallyTempY = startPointsInfoY.get(numXPositionTally);
							}else if((vertexPositionPositionTallyTempY == startPointsInfoY.get(numXPositionTally)) && (vertexPositionPositionTallyTempX > startPointsInfoX.get(numXPositionTally))){
								vertexPositionPositionTallyTempX = startPointsInfoX.get(numXPositionTally);
							}
						}

						vertexPositionTempX = vertexPositionPositionTallyTempX;
						vertexPositionTempY = vertexPositionPositionTallyTempY;
						// Resets both the contour start and the current point to the new start, so
						// the closing test compares against it.
						vertexTempX = vertexPositionPositionTallyTempX;
						vertexTempY = vertexPositionPositionTallyTempY;
								
						gcodeTextArea.append(rapidPositionFeedRate + "\n");
						// Moves in X first, then to 5 units below the start in Y, then up to the
						// start itself.
						gcodeTextArea.append("G01X" + Float.toString(vertexTempX) + ";\n");
						gcodeTextArea.append("Y" + Float.toString(vertexTempY-5) + ";\n");
						gcodeTextArea.append("Y" + Float.toString(vertexTempY) + ";\n");

						// Restarts the search, and requires one step before the next closure can
						// be detected.
						vertexPointer = 0;
						allSliceDownFlag = false;
					}
				}
				/*---輪郭線のNCデータ出力おわり---*/
						
				/*---原点付近への退避---*/
				float originX2 = Float.parseFloat(df.format(vertexBounds[0]-5));
				float originY2 = Float.parseFloat(df.format(vertexBounds[1]-5));
				gcodeTextArea.append("Y" + Float.toString(originY2) + ";\n");
				gcodeTextArea.append("X" + Float.toString(originX2) + ";\n");
				gcodeTextArea.append(secondPositionCommand + "\n");
				
				// Float.toString followed by setScale(3, HALF_UP) removes float drift; for example
				// a sum printed as 1.1999999 becomes 1.200.
				bg = new BigDecimal(Float.toString(z + zStep)).setScale(3, RoundingMode.HALF_UP);	//次のスライス位置（丸めて誤差を溜めない）
				// Example with zStart 0, zEnd 1 and zStep 0.4: slices run at 0, 0.4 and 0.8, then
				// the 1.2 step is clamped to 1.0 with lastSliceFlag set, and after that slice the
				// final else pushes z past zEnd to stop the loop.
				if(zEnd == zStart && lastSliceFlag == 0) {	//スライス面が1面のみの場合は終了
					z = zEnd+1;
					lastSliceFlag = 1;
				}else if(bg.floatValue() < zEnd && lastSliceFlag == 0){	//次のスライス面へ移動
					z = bg.floatValue();
					gcodeTextArea.append("G01Z" + Float.toString(z) + ";\n");

					// M00 stops the program between slices until it is resumed.
					gcodeTextArea.append("M00;\n");
				}else if(bg.floatValue() >= zEnd && lastSliceFlag == 0) {	//最後のスライス面へ移動
					z = zEnd;
					gcodeTextArea.append("G01Z" + Float.toString(z) + ";\n");

					gcodeTextArea.append("M00;\n");
					lastSliceFlag = 1;
				}else{	//最後のスライス面が完了しているとき
					z = zEnd+1;
				}
				// Cleared per slice; the on, above and below lists are already empty after the
				// last triangle.
				startPointsInfoX.clear();
				startPointsInfoY.clear();
				endPointsInfoX.clear();
				endPointsInfoY.clear();
			}else if((startPointsInfoX.getSize() == 0) && (startPointsInfoY.getSize() == 0)){
				//このスライス面に輪郭線がない場合

				gcodeTextArea.append("O" + Integer.toString(fileCount) + 
						"(Z" + Float.toString(z) + "における輪郭形状なし);\n");
				// Same stepping rule as the contour branch; here a G92 line is written only when
				// another slice follows.
				bg = new BigDecimal(Float.toString(z + zStep)).setScale(3, RoundingMode.HALF_UP);	//次のスライス位置（丸めて誤差を溜めない）
				if(zEnd == zStart && lastSliceFlag == 0) {	//スライス面が1面のみの場合は終了
					z = zEnd+1;
					lastSliceFlag = 1;
				}else if(bg.floatValue() < zEnd && lastSliceFlag == 0){	//次のスライス面へ移動
					gcodeTextArea.append("G92X" + df.format(vertexBounds[0]-5) + "Y" + df.format(vertexBounds[1]-5) + "Z" + Float.toString(z) + ";\n");

					z = bg.floatValue();
					gcodeTextArea.append("G01Z" + Float.toString(z) + ";\n");

					gcodeTextArea.append("M00;\n");
				}else if(bg.floatValue() >= zEnd && lastSliceFlag == 0) {	//最後のスライス面へ移動
					gcodeTextArea.append("G92X" + df.format(vertexBounds[0]-5) + "Y" + df.format(vertexBounds[1]-5) + "Z" + Float.toString(z) + ";\n");

					z = zEnd;
					gcodeTextArea.append("G01Z" + Float.toString(z) + ";\n");

					gcodeTextArea.append("M00;\n");
					lastSliceFlag = 1;
				}else{	//終了
					z = zEnd+1;
				}
			}
			// Triangle scanning starts again at the first triangle for the next height.
			dataPointer = 0;
			fileCount++;
		}
		// Hidden once every slice has been written.
		gettingSlicePicturesDialog.setVisible(false);
	}
	
	/**
	 * Writes one BMP per slice into a fixed subfolder of outputDir. Segment endpoints become pixel
	 * indices relative to vertexBounds[0] and [1], the gaps between endpoints are filled, and
	 * marked pixels get palette index 0 (black) on index 255 (white). Unlike ncOut it keeps
	 * zero-length and repeated segments, since marking a pixel twice changes nothing, and it stops
	 * once z passes zEnd rather than clamping to it.
	 */
	private void bmpOut(String outputDir, float[] convertedSTLData, float[] vertexBounds, float zStep,
			float zStart, float zEnd, Dialog gettingSlicePicturesDialog) {
		//初期設定
		int dataPointer = 0;				//各スライス面における三角ポリゴンのデータ用ポインタ
		int zCoordinatePointer = 2;			//座標ポインタ(Z座標の位置)
		// Used in each file name, so the images are numbered in slice order starting at 1.
		int fileCount = 1;					//ファイル連番
		
		float z = zStart;					//スライス位置Z
		
		//スライス面の３点情報用配列の初期化
		JList<Integer> startPointsInfoCalXList = new JList<Integer>();
		JList<Integer> startPointsInfoCalYList = new JList<Integer>();
		JList<Integer> endPointsInfoCalXList = new JList<Integer>();
		JList<Integer> endPointsInfoCalYList = new JList<Integer>();
		// Parallel pixel-index lists: entry i of each holds one coordinate of segment i's
		// endpoints.
		DefaultListModel<Integer> startPointsInfoCalX = new DefaultListModel<Integer>();
		DefaultListModel<Integer> startPointsInfoCalY = new DefaultListModel<Integer>();
		DefaultListModel<Integer> endPointsInfoCalX = new DefaultListModel<Integer>();
		DefaultListModel<Integer> endPointsInfoCalY = new DefaultListModel<Integer>();
		
		JList<Float> onSurfacePointsInfoList = new JList<Float>();
		JList<Float> belowPointsInfoList = new JList<Float>();
		JList<Float> abovePointsInfoList = new JList<Float>();
		DefaultListModel<Float> onSurfacePointsInfo = new DefaultListModel<Float>();	//スライス面上にある点の座標
		DefaultListModel<Float> belowPointsInfo = new DefaultListModel<Float>();		//スライス面より下にある点の座標
		DefaultListModel<Float> abovePointsInfo = new DefaultListModel<Float>();		//スライス面より上にある点の座標
		
		JList<Integer> fillInfoXList = new JList<Integer>();
		JList<Integer> fillInfoYList = new JList<Integer>();
		// Interior pixels produced by the filling step, kept as parallel X and Y lists.
		DefaultListModel<Integer> fillInfoX = new DefaultListModel<Integer>();
		DefaultListModel<Integer> fillInfoY = new DefaultListModel<Integer>();
		
		startPointsInfoCalXList.setModel(startPointsInfoCalX);
		startPointsInfoCalYList.setModel(startPointsInfoCalY);
		endPointsInfoCalXList.setModel(endPointsInfoCalX);
		endPointsInfoCalYList.setModel(endPointsInfoCalY);
		
		onSurfacePointsInfoList.setModel(onSurfacePointsInfo);
		belowPointsInfoList.setModel(belowPointsInfo);
		abovePointsInfoList.setModel(abovePointsInfo);
		
		fillInfoXList.setModel(fillInfoX);
		fillInfoYList.setModel(fillInfoY);
		//スライス面の３点情報用配列の初期化　おわり
		
		//スライス面ごとに、各三角ポリゴンとスライス面の交線(線分)をピクセル座標で求め、ビットマップとして出力する
		float pixel = 0.276f;	//1ピクセルあたりの長さ
		while(z <= zEnd) {
			while(dataPointer < convertedSTLData.length) {
				int belowPointCount = 0;			//スライス面より下にある点の数
				int abovePointCount = 0;			//スライス面より上にある点の数
				int onSurfacePointCount = 0;			//スライス面上にある点の数

				//1つの三角ポリゴンの3点について、スライス面との位置関係を判別
				while(zCoordinatePointer <= 8){	
					if(z > Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer]))){ //スライス面より下にある
						belowPointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-2])));
						belowPointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-1])));
						belowPointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer])));
						
						belowPointCount++;
					}else if(z < Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer]))){ //スライス面より上にある
						abovePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-2])));
						abovePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-1])));
						abovePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer])));
						
						abovePointCount++;
					}else { //スライス面と同じ高さにある
						onSurfacePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-2])));
						onSurfacePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer-1])));
						onSurfacePointsInfo.addElement(Float.parseFloat(df.format(convertedSTLData[dataPointer+zCoordinatePointer])));
						
						onSurfacePointCount++;
					}
					zCoordinatePointer += 3;
				}
						
				if(belowPointCount == 3 || abovePointCount == 3 || onSurfacePointCount == 3) {
					//3点すべてがスライス面より上、下、または面上にある場合は何もしない
				}else if(onSurfacePointCount == 2) {	//2点がスライス面上にある場合
					// Same in-plane edge rule as ncOut but without the zero-length check; a
					// zero-length segment just marks one pixel.
					if(abovePointCount == 1 || (belowPointCount == 1 && z == vertexBounds[5])) {
						//開始/終了点リストへピクセル座標で格納
						startPointsInfoCalX.addElement(Math.round((onSurfacePointsInfo.get(0) - vertexBounds[0]) / pixel));
						startPointsInfoCalY.addElement(Math.round((onSurfacePointsInfo.get(1) - vertexBounds[1]) / pixel));
						endPointsInfoCalX.addElement(Math.round((onSurfacePointsInfo.get(3) - vertexBounds[0]) / pixel));
						endPointsInfoCalY.addElement(Math.round((onSurfacePointsInfo.get(4) - vertexBounds[1]) / pixel));
					}
				}else if(onSurfacePointCount == 1){	//1点がスライス面上にある場合
					// The on-plane vertex becomes the start and the crossing on the opposite edge
					// the end; here the crossing is converted to pixels without the df rounding.
					if(!(abovePointCount == 2 || belowPointCount == 2) && abovePointCount == 1){	//残りの2点がスライス面の上下に分かれる場合
						startPointsInfoCalX.addElement(Math.round((onSurfacePointsInfo.get(0) - vertexBounds[0]) / pixel));	//スライス面上の点の座標
						startPointsInfoCalY.addElement(Math.round((onSurfacePointsInfo.get(1) - vertexBounds[1]) / pixel));
						
						float[] cutInfo = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
								abovePointsInfo.get(2), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
						endPointsInfoCalX.addElement(Math.round((cutInfo[0] - vertexBounds[0]) / pixel));	//交点の座標
						endPointsInfoCalY.addElement(Math.round((cutInfo[1] - vertexBounds[1]) / pixel));
						
					}
				}else if(abovePointCount == 2){	//2点がスライス面より上にある場合
					// Crossings go straight to pixel indices; Math.round of a float returns an
					// int, matching the Integer lists.
					float[] cutInfoA = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
							abovePointsInfo.get(2), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
					float[] cutInfoB = getIntersectionPointXY(z, abovePointsInfo.get(3), abovePointsInfo.get(4),
							abovePointsInfo.get(5), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
					//開始/終了点リストへ格納
					startPointsInfoCalX.addElement(Math.round((cutInfoA[0] - vertexBounds[0]) / pixel));	//交点Aの座標
					startPointsInfoCalY.addElement(Math.round((cutInfoA[1] - vertexBounds[1]) / pixel));
					endPointsInfoCalX.addElement(Math.round((cutInfoB[0] - vertexBounds[0]) / pixel));	//交点Bの座標
					endPointsInfoCalY.addElement(Math.round((cutInfoB[1] - vertexBounds[1]) / pixel));
							
				}else if(belowPointCount == 2){	//2点がスライス面より下にある場合
					float[] cutInfoA = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
							abovePointsInfo.get(2), belowPointsInfo.get(0), belowPointsInfo.get(1), belowPointsInfo.get(2));
					float[] cutInfoB = getIntersectionPointXY(z, abovePointsInfo.get(0), abovePointsInfo.get(1),
							abovePointsInfo.get(2), belowPointsInfo.get(3), belowPointsInfo.get(4), belowPointsInfo.get(5));
					
					//開始/終了点リストへ格納
					startPointsInfoCalX.addElement(Math.round((cutInfoA[0] - vertexBounds[0]) / pixel));	//交点Aの座標
					startPointsInfoCalY.addElement(Math.round((cutInfoA[1] - vertexBounds[1]) / pixel));
					endPointsInfoCalX.addElement(Math.round((cutInfoB[0] - vertexBounds[0]) / pixel));	//交点Bの座標
					endPointsInfoCalY.addElement(Math.round((cutInfoB[1] - vertexBounds[1]) / pixel));
				}
						
				//ポインタカウントアップと判別用配列の初期化
				onSurfacePointsInfo.clear();
				abovePointsInfo.clear();
				belowPointsInfo.clear();
						
				dataPointer += 9;								//次の三角ポリゴンへ進める
				zCoordinatePointer = 2;
			}
			
			//各線分の始点と終点の間のピクセルを補間する
			int nowPositionY = 0;
			int movePositionX1 = 0, movePositionY1 = 0, movePositionX2 = 0, movePositionY2 = 0;
			for(int TempA = 0; TempA < startPointsInfoCalX.getSize(); TempA++) {
				movePositionX1 = startPointsInfoCalX.get(TempA);
				movePositionY1 = startPointsInfoCalY.get(TempA);
				movePositionX2 = endPointsInfoCalX.get(TempA);
				movePositionY2 = endPointsInfoCalY.get(TempA);
				
				nowPositionY = movePositionY1;
				
				// Direction signs for stepping from the start toward the end on each axis.
				int xstep = 1, ystep = 1;
				if(movePositionX2 < movePositionX1) {
					xstep = -1;
				}
				if(movePositionY2 < movePositionY1) {
					ystep = -1;
				}
				
				// Diagonal case: steps X one column at a time and, in each column, fills rows from
				// the last filled row up to the line's rounded Y there. Example (0,0) to (2,6):
				// column 1 gets rows 1, 2 and 3, the loop below adds rows 4 and 5 in column 2, and
				// (2,6) is marked as the end point.
				if(movePositionY2 != movePositionY1 && movePositionX2 != movePositionX1) {
					for(int TempB = 1; TempB < Math.abs(movePositionX2 - movePositionX1); TempB++) {
						float deg = (float)(movePositionY2 - movePositionY1) / (movePositionX2 - movePositionX1);
						int positionX = movePositionX1 + TempB * xstep;
						// Uses the absolute slope times ystep, so the rounded Y moves from the
						// start toward the end Y whatever the signs of dx and dy.
						int positionY = Math.round(movePositionY1 + (float)TempB * ystep * Math.abs(deg));
						for(int TempC = 0; Math.abs(positionY - nowPositionY) > 0; TempC++) {
							fillInfoX.addElement(positionX);
							fillInfoY.addElement(nowPositionY + ystep);
							nowPositionY += ystep;
						}
					}
					// Finishes the climb in the end column, stopping one row short of the end
					// pixel, which is marked separately.
					for(int TempB = 0; Math.abs(movePositionY2 - nowPositionY) > 1; TempB++) {
						fillInfoX.addElement(movePositionX2);
						fillInfoY.addElement(nowPositionY + ystep);
						nowPositionY += ystep;
					}
				}else if(movePositionX2 == movePositionX1 && movePositionY2 != movePositionY1) {
					for(int TempB = 1; TempB < Math.abs(movePositionY2 - movePositionY1); TempB++) {
						fillInfoX.addElement(movePositionX1);
						fillInfoY.addElement(movePositionY1 + TempB * ystep);
					}
				}else if(movePositionX2 != movePositionX1 && movePositionY2 == movePositionY1) {
					for(int TempB = 1; TempB < Math.abs(movePositionX2 - movePositionX1 ); TempB++) {
						fillInfoX.addElement(movePositionX1 + TempB * xstep);
						fillInfoY.addElement(movePositionY1);
					}
				}
			}
			
			/*---ビットマップ出力 ここから---*/
			FileOutputStream fileWriterCas = null;
			try{
				// Palette indices: 0 is the black entry and 255 one of the white entries written
				// below.
				int fillIndex = 0, emptyIndex = 255;		//輪郭線上のピクセル(黒)、それ以外(白)のパレット番号
				int heightXaxesTally = 0, widthYaxesTally = 0;		//画像の高さ、画像の幅
				int headerIdentification = 0x4D42;		//"BM"
				int planeCount = 1;
				long fileSize = 0;
				long reserved = 0x00;
				long dataOffset = 1078;					//ヘッダ54byte＋パレット1024byte
				long infoHeaderSize = 40;
				long bitCountParameter = 0x08;			//8bit
				long compressionType = 0, imageDataSize = 0, xPixelsPerMeter = 0, yPixelsPerMeter = 0, colorsUsed = 0, importantColors = 0;

				float rci_xTemp = vertexBounds[3] - vertexBounds[0];
				float rci_yTemp = vertexBounds[4] - vertexBounds[1];
				// Width in pixels is ceil(extent/pixel), then (w+4)-(w%4) raises it to the next
				// multiple of 4 strictly above w, e.g. 10 becomes 12 and 12 becomes 16. The
				// multiple of 4 makes each one-byte-per-pixel row a whole number of 4-byte words,
				// as BMP rows require, and the extra column keeps the rounded index of any
				// coordinate within the bounds inside the array.
				widthYaxesTally = (int)Math.ceil(rci_xTemp/pixel);
				widthYaxesTally = (widthYaxesTally+4)-(widthYaxesTally%4);
				// Height uses the same rounding; the array is indexed [x][y], with x running
				// across the width.
				heightXaxesTally = (int)Math.ceil(rci_yTemp/pixel);
				heightXaxesTally = (heightXaxesTally+4)-(heightXaxesTally%4);
				boolean[][] brushDotPattern = new boolean[widthYaxesTally][heightXaxesTally];
				
				//線分の始点・終点・補間点のピクセルをtrueにする
				for(int TempA = 0; TempA < startPointsInfoCalX.getSize(); TempA++){
					// Indices must lie inside the array; an endpoint outside the range of
					// vertexBounds raises ArrayIndexOutOfBoundsException, which is not an
					// IOException and is not caught here.
					brushDotPattern[startPointsInfoCalX.get(TempA)][startPointsInfoCalY.get(TempA)] = true;
				}						

				for(int TempA = 0; TempA < endPointsInfoCalX.getSize(); TempA++){
					brushDotPattern[endPointsInfoCalX.get(TempA)][endPointsInfoCalY.get(TempA)] = true;
				}

				for(int TempA = 0; TempA < fillInfoX.getSize(); TempA++){
					brushDotPattern[fillInfoX.get(TempA)][fillInfoY.get(TempA)] = true;
				}

				//フォルダが存在しないときに作成する
				new File(outputDir + File.separator + "BMPﾌｫﾙﾀﾞ").mkdir();
				// The name is built from fileCount and z, so each slice gets its own file and an
				// existing file of the same name is overwritten.
				fileWriterCas = new FileOutputStream(new File(outputDir + File.separator + "BMPﾌｫﾙﾀﾞ" + File.separator + "No." + fileCount + "(Z" + z + ")" + ".bmp"));
				
				//ファイルヘッダ
				fileSize = dataOffset + widthYaxesTally*heightXaxesTally;
				// Each multi-byte field is written least significant byte first, because BMP
				// stores values little-endian.
				fileWriterCas.write((byte)headerIdentification);
				fileWriterCas.write((byte)(headerIdentification >>> 8));
				fileWriterCas.write((byte)fileSize);          		//ファイルサイズ
				fileWriterCas.write((byte)(fileSize >>> 8));
				fileWriterCas.write((byte)(fileSize >>> 16));
				fileWriterCas.write((byte)(fileSize >>> 24));
				// Two 2-byte reserved fields, both zero.
				fileWriterCas.write((byte)reserved);         		//予約領域
				fileWriterCas.write((byte)(reserved >>> 8));
				fileWriterCas.write((byte)reserved);
				fileWriterCas.write((byte)(reserved >>> 8));
				fileWriterCas.write((byte)dataOffset); 	   		//画素データまでのオフセット
				fileWriterCas.write((byte)(dataOffset >>> 8));
				fileWriterCas.write((byte)(dataOffset >>> 16));
				fileWriterCas.write((byte)(dataOffset >>> 24));

				//情報ヘッダ
				fileWriterCas.write((byte)infoHeaderSize);			//情報ヘッダサイズ
				fileWriterCas.write((byte)(infoHeaderSize >>> 8));
				fileWriterCas.write((byte)(infoHeaderSize >>> 16));
				fileWriterCas.write((byte)(infoHeaderSize >>> 24));

				fileWriterCas.write((byte)widthYaxesTally);			//画像の幅(ピクセル)
				fileWriterCas.write((byte)(widthYaxesTally >>> 8));
				fileWriterCas.write((byte)(widthYaxesTally >>> 16));
				fileWriterCas.write((byte)(widthYaxesTally >>> 24));

				// A positive height means pixel rows are stored bottom-up.
				fileWriterCas.write((byte)heightXaxesTally);		//画像の高さ(ピクセル)
				fileWriterCas.write((byte)(heightXaxesTally >>> 8));
				fileWriterCas.write((byte)(heightXaxesTally >>> 16));
				fileWriterCas.write((byte)(heightXaxesTally >>> 24));

				fileWriterCas.write((byte)planeCount);				//プレーン数
				fileWriterCas.write((byte)(planeCount >>> 8));

				fileWriterCas.write((byte)bitCountParameter);		//1ピクセルあたりのビット数
				fileWriterCas.write((byte)(bitCountParameter >>> 8));

				// Compression 0 is uncompressed, and with it the image size field may be left at
				// 0.
				fileWriterCas.write((byte)compressionType);			//圧縮形式
				fileWriterCas.write((byte)(compressionType >>> 8));
				fileWriterCas.write((byte)(compressionType >>> 16));
				fileWriterCas.write((byte)(compressionType >>> 24));

				fileWriterCas.write((byte)imageDataSize);			//画像データサイズ
				fileWriterCas.write((byte)(imageDataSize >>> 8));
				fileWriterCas.write((byte)(imageDataSize >>> 16));
				fileWriterCas.write((byte)(imageDataSize >>> 24));

				fileWriterCas.write((byte)xPixelsPerMeter);			//水平解像度
				fileWriterCas.write((byte)(xPixelsPerMeter >>> 8));
				fileWriterCas.write((byte)(xPixelsPerMeter >>> 16));
				fileWriterCas.write((byte)(xPixelsPerMeter >>> 24));

				fileWriterCas.write((byte)yPixelsPerMeter);			//垂直解像度
				fileWriterCas.write((byte)(yPixelsPerMeter >>> 8));
				fileWriterCas.write((byte)(yPixelsPerMeter >>> 16));
				fileWriterCas.write((byte)(yPixelsPerMeter >>> 24));

				// A colours-used value of 0 means the full 256-entry palette for 8 bits per pixel.
				fileWriterCas.write((byte)colorsUsed);				//使用色数
				fileWriterCas.write((byte)(colorsUsed >>> 8));
				fileWriterCas.write((byte)(colorsUsed >>> 16));
				fileWriterCas.write((byte)(colorsUsed >>> 24));

				fileWriterCas.write((byte)importantColors);			//重要色数
				fileWriterCas.write((byte)(importantColors >>> 8));
				fileWriterCas.write((byte)(importantColors >>> 16));
				fileWriterCas.write((byte)(importantColors >>> 24));

				//カラーパレット：0番は黒、それ以外は白
				fileWriterCas.write(0);
				fileWriterCas.write(0);
				fileWriterCas.write(0);
				fileWriterCas.write(0);
				int paletteBlue = 255, paletteGreen = 255, paletteRed = 255;
				// Entries 1 to 255 are white, completing the 256 entries and 1024 bytes that
				// dataOffset allows for.
				for(int TempA = 0; TempA < 255; TempA++) {
					fileWriterCas.write((byte)paletteBlue);
					fileWriterCas.write((byte)paletteGreen);
					fileWriterCas.write((byte)paletteRed);
					fileWriterCas.write(0);
				}

				//画素データ(下の行から順に)
				int cas_nowpixelOfposisytionX = 0, cas_nowPositionY = 0;
				// Row y = 0 is written first; with bottom-up storage it appears at the bottom, so
				// a larger model Y is higher in the picture.
				for(cas_nowPositionY = 0; cas_nowPositionY < heightXaxesTally; cas_nowPositionY++ ){
					for(cas_nowpixelOfposisytionX = 0; cas_nowpixelOfposisytionX < widthYaxesTally; cas_nowpixelOfposisytionX++){
						if(brushDotPattern[cas_nowpixelOfposisytionX][cas_nowPositionY] == true){
							fileWriterCas.write(fillIndex);
						}else{
							fileWriterCas.write(emptyIndex);
						}
					}
				}
				fileWriterCas.close();
					
			}catch(IOException e){
				System.out.println(e+"という例外が発生しました。e");
				gettingSlicePicturesDialog.setVisible(false);
				JOptionPane.showMessageDialog(null, "ビットマップファイルを書き込めませんでした。\n" + e.getMessage(), "RP積層データの出力", JOptionPane.ERROR_MESSAGE);
				break;	//以降のスライス面の出力も中止する
			}finally{
				try{
					// Also runs after the close above on success; a second close of the same
					// FileOutputStream has no effect.
					if(fileWriterCas != null) fileWriterCas.close();
				}catch(IOException e){}
			}
			/*---ビットマップ出力 ここまで---*/
			
			startPointsInfoCalX.clear();
			startPointsInfoCalY.clear();
			endPointsInfoCalX.clear();
			endPointsInfoCalY.clear();
			fillInfoX.clear();
			fillInfoY.clear();
			
			dataPointer = 0;
			fileCount++;
			// Unlike ncOut, z is not clamped to zEnd: with zStart 0, zEnd 1 and zStep 0.4 images
			// are made at 0, 0.4 and 0.8, and the step to 1.2 ends the loop.
			bg = new BigDecimal(Float.toString(z + zStep));
			z = bg.setScale(3, RoundingMode.HALF_UP).floatValue();
		}
		// Hidden after the last slice or after a write error ends the loop.
		gettingSlicePicturesDialog.setVisible(false);
	}
	
	//2点を結ぶ直線と高さzの平面との交点のXY座標を求める
	private float[] getIntersectionPointXY(float z, float onCoordinatePositionVertexPointerX, float onCoordinatePositionVertexPointerY, float onCoordinatePositionVertexPointerZ, float coordinatePositionVertexPointerX, float coordinatePositionVertexPointerY, float coordinatePositionVertexPointerZ) {
		float AtempX;
		float AtempY;
		
		// Guards the division; the callers here always pass one point above and one below z, so
		// their Z values differ.
		if(onCoordinatePositionVertexPointerZ - coordinatePositionVertexPointerZ != 0) {
			AtempX = coordinatePositionVertexPointerX + (onCoordinatePositionVertexPointerX - coordinatePositionVertexPointerX) * (z - coordinatePositionVertexPointerZ) / (onCoordinatePositionVertexPointerZ - coordinatePositionVertexPointerZ);
			AtempY = coordinatePositionVertexPointerY + (onCoordinatePositionVertexPointerY - coordinatePositionVertexPointerY) * (z - coordinatePositionVertexPointerZ) / (onCoordinatePositionVertexPointerZ - coordinatePositionVertexPointerZ);
		}else {
			//2点のZ座標が同じ場合は2点目の座標を返す
			AtempX = coordinatePositionVertexPointerX;
			AtempY = coordinatePositionVertexPointerY;
		}
		
		// Returns a new two-element array {x, y}; Z is left out because it equals z.
		return new float[] {AtempX, AtempY};
		
	}
}
