/*
 * Shows one STL model in a Java 3D canvas inside a Swing panel and lets the mouse and keyboard
 * turn, move, zoom and restyle it. createSceneGraph builds the scene for a file: drawSTL parses
 * ASCII or binary STL into a TriangleArray and, as a side effect, fills the bound fields, which
 * the scene setup then reads to center the model and push it away from the viewer. The wheel,
 * drag, click and key handlers act only when a loaded branch with children exists. Each of them
 * multiplies a small scale, translation or rotation step onto the shared scale transform and
 * writes the result to transG1. getSTLxyzminmax exposes the bounds, facet count and format flag of
 * the last load.
 */
import com.sun.j3d.utils.universe.SimpleUniverse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.media.j3d.Appearance;
import javax.media.j3d.Background;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.Light;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.TriangleArray;
import javax.media.j3d.View;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

final class STLDrawPanel extends JPanel {//3次元データ（STLファイル）の描画
	public Canvas3D canvas;
	private boolean wireFlag=false;//ワイヤーフレームモードの場合true
	private boolean shadeFlag=false;//グーローシェーディングモードの場合true
	/**
	 * True until the first F key release while a model is shown; nothing sets it back, so the
	 * divider nudge happens once per panel.
	 */
	private boolean firstC=true;
	public JSplitPane jsplitPane;//Fキー初回押下時に仕切り位置を動かす分割ペイン
	/**
	 * Owns the canvas view; each loaded branch is attached to it, and the clip settings are
	 * changed through it.
	 */
	private SimpleUniverse simpleU;
	private PolygonAttributes pa;//面の表示状態
	private ColoringAttributes ca;//面の描画状態
	/**
	 * Root of the current model's scene; handlers test it for null and for children to know a
	 * model is shown, and it is detached before the next load.
	 */
	private BranchGroup branchG1;
	/**
	 * Holds the shape; its transform is rewritten on each zoom, drag and initial placement.
	 */
	private TransformGroup transG1;
	/**
	 * Running model transform, created anew per load; handlers multiply steps onto it instead of
	 * rebuilding it, so rotations and moves accumulate across events.
	 */
	private Transform3D scale;
	/**
	 * trans carries one translation step and rot one rotation step; a handler resets whichever it
	 * does not use, so that factor adds nothing to the product.
	 */
	private Transform3D trans;
	private Transform3D rot;
	private Point point;
	/**
	 * Last mouse position seen by mousePressed or mouseDragged; drags compare against it for
	 * direction only, not distance.
	 */
	private float memoX;
	private float memoY;
	private int btn;//リスナーから左ボタンなら1を、中なら2を、右なら3をセットする
	/**
	 * Zoom factor applied through setScale; reset to 1 on each load and changed by 5% per wheel
	 * event.
	 */
	private double scaleD;
	/**
	 * moveX and moveY hold the centering offsets after a load, then the last ±0.5 drag step; moveZ
	 * is used only for the initial placement.
	 */
	private float moveX;
	private float moveY;
	private float moveZ;
	/**
	 * Axis-aligned bounds of the vertices in the last file, filled by drawSTL and read by
	 * createSceneGraph and getSTLxyzminmax; all six are zero after a failed read.
	 */
	private float minX;
	private float maxX;
	private float minY;
	private float maxY;
	private float minZ;
	private float maxZ;
	private int triangleCount;//STLファイルの中の三角面の数
	private int fm;//1ならASCIIファイル、0ならバイナリファイル

	/**
	 * Sets up the canvas and universe and registers the input handlers; no model exists yet, so
	 * the handlers that use the transforms stay idle until createSceneGraph runs.
	 */
	public STLDrawPanel() {
		GraphicsConfiguration gc=SimpleUniverse.getPreferredConfiguration();
		canvas=new Canvas3D(gc);
		simpleU=new SimpleUniverse(canvas);
		simpleU.getViewingPlatform().setNominalViewingTransform();
		//上の行が視点のデフォルト位置をセットしている。
		setPreferredSize(new Dimension(643, 621));
		setBackground(Color.BLACK);
		setOpaque(false);
		setLayout(new BorderLayout(0, 0));
		add(canvas, BorderLayout.CENTER);
		scaleD=1.0;//描画する3次元データのデフォルトのスケールを１とする
		moveX=0.0f;
		moveY=0.0f;
		moveZ=0.0f;
		point=null;
		memoX=0.0f;
		memoY=0.0f;
		// Drags are treated as left-button drags until the first mousePressed records the real
		// button.
		btn=MouseEvent.BUTTON1;//左ボタン
		
		// Keys reach the canvas because it takes focus on mouse entry and after each load; acting
		// on release fires once per stroke even when a held key auto-repeats.
		canvas.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent e){
			}//ダミー
			public void keyPressed(KeyEvent e){
			}//ダミー
		
			public void keyReleased(KeyEvent e){
				if(branchG1 != null && branchG1.numChildren()!=0){//画面表示物がある場合のみ処理する
					// W flips the same wireFlag that the middle-button click flips, so both
					// controls stay in step.
					if(e.getKeyCode()==KeyEvent.VK_W){
						wireFlag=!wireFlag;
						if(wireFlag==true){
							pa.setPolygonMode(PolygonAttributes.POLYGON_LINE);
						}else{
							pa.setPolygonMode(PolygonAttributes.POLYGON_FILL);
						}
					}else if(e.getKeyCode()==KeyEvent.VK_F){
						// jsplitPane must be assigned before the first F release with a model
						// shown.
						if(firstC==true){
							jsplitPane.setDividerLocation(jsplitPane.getDividerLocation()+1);//セパレータの位置を1つずらす
							firstC=false;
						}
						// F alternates flat and Gouraud shading; ca allows this on the live scene
						// because createSceneGraph set ALLOW_SHADE_MODEL_WRITE.
						shadeFlag=!shadeFlag;
						if(shadeFlag==true){
							ca.setShadeModel(ColoringAttributes.SHADE_GOURAUD);
						}else{
							ca.setShadeModel(ColoringAttributes.SHADE_FLAT);
						}
					}
				}
			}
		});
		
		canvas.addMouseWheelListener(new MouseWheelListener(){
			public void mouseWheelMoved(MouseWheelEvent e){
				if(branchG1 != null && branchG1.numChildren()!=0){//画面表示物がある場合のみ処理する
					// Each event is one zoom step whatever its magnitude: two negative events give
					// 1.0 × 1.05 × 1.05 = 1.1025, one positive event from 1.0 gives 0.95; a zero
					// rotation leaves scaleD unchanged but still rewrites the transform.
					if(e.getPreciseWheelRotation()<0){
						//↑マウスホイールを手前に回したら正、向こうに回したら負（速く回すと±2以上、高分解能では小数）
						scaleD=scaleD*1.05d;
					}else if(e.getPreciseWheelRotation()>0){
						scaleD=scaleD*0.95d;//5%ずつ変化させる
					}
					// Zero translation and identity rotation make the multiplication below change
					// only the scale of the kept transform.
					scale.setScale(scaleD);
					trans.setTranslation(new Vector3f(0.0f, 0.0f, 0.0f));//移動値は要らない
					rot.rotX(0.0);
					rot.rotY(0.0);
					scale.mul(trans);//各要素をスケールにかけて
					scale.mul(rot);
					transG1.setTransform(scale);
				}
			}
		});
		
		canvas.addMouseMotionListener(new MouseMotionListener(){
			public void mouseMoved(MouseEvent e){
			}//ダミー
			public void mouseDragged(MouseEvent e){
				if(branchG1 != null && branchG1.numChildren()!=0){//画面表示物がある場合のみ処理する
					Point point=e.getPoint();
					// Left drag rotates by one fixed angle per event about Y for mostly horizontal
					// motion, about X for vertical. Example: from (100,100) to (104,101) the x
					// change 4 beats the y change 1 and x grew, so a positive Y step is applied.
					if(btn==MouseEvent.BUTTON1){
						if (Math.abs(point.x - memoX) >= Math.abs(point.y - memoY)){
						//↑横方向の移動量が縦方向以上の場合
							double radian = 0.017951958020513102;//1回のドラッグでの回転角
							if(point.x > memoX ){
								radian=radian*1.0d;
							}else{
								radian=radian*-1.0d;
							}
							rot.rotY(radian);//左右の回転
						}else{
							double radian = 0.017951958020513102;//1回のドラッグでの回転角
							// Moving up (smaller y) gives a negative X step, moving down a
							// positive one.
							if(point.y < memoY ){
									radian=radian*-1.0d;
							}else{
								radian=radian*1.0d;
							}
							rot.rotX(radian);//上下の回転
							
						}
						scale.setScale(scaleD);//描画する3次元データのスケール値
						trans.setTranslation(new Vector3f(0.0f, 0.0f, 0.0f));//移動値は要らない
						memoX=point.x;//マウスの今回点を次回になったら始点にして設定していく
						memoY=point.y;
					}else if(btn==MouseEvent.BUTTON3){
						if (Math.abs(point.x - memoX) >= Math.abs(point.y - memoY)){
							if(point.x > memoX ){
								moveX=0.5f;
							}else{
								moveX=-0.5f;
							}
							scale.setScale(scaleD);
							trans.setTranslation(new Vector3f(moveX, 0.0f, 0.0f));
							rot.rotX(0.0);
							rot.rotY(0.0);
						}else{
							if(point.y < memoY ){
								moveY=0.5f;
							}else{
								moveY=-0.5f;
							}
							scale.setScale(scaleD);
							trans.setTranslation(new Vector3f(0.0f, moveY, 0.0f));
						}
						rot.rotX(0.0);
						rot.rotY(0.0);
						memoX=point.x;//マウスの今回点を次回になったら始点にして設定していく
						memoY=point.y;
					}else{
						return;//左・右ボタン以外のドラッグでは前回の移動値・回転値を掛け直さない
					}
					// The step is post-multiplied, so it acts in the model's current scaled and
					// rotated frame: a 0.5 pan at scaleD 2 shifts the model by 1 unit along its
					// own axis.
					scale.mul(trans);//各要素をスケールにかけて
					scale.mul(rot);
					transG1.setTransform(scale);
				}
			}
		});
		
		canvas.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent e){
				canvas.requestFocus();//↑こうやって範囲内入っただけでフォーカスをもらうようにする。
			}
			public void mousePressed(MouseEvent e){
				// Stores the button for the drag and click handlers and seeds memoX and memoY, so
				// the first drag event compares against the press point.
				btn=e.getButton();//ボタン番号を設定する。
				Point point=e.getPoint();
				memoX=point.x;
				memoY=point.y;
			}
			public void mouseReleased(MouseEvent e){
			}//ダミー
			public void mouseClicked(MouseEvent e){
				if(branchG1 != null && branchG1.numChildren()!=0){
					// btn holds the last pressed button, so a middle click toggles wireframe
					// exactly like the W key.
					if(btn==MouseEvent.BUTTON2){
						wireFlag=!wireFlag;//中ボタンクリックでワイヤーフレームを切り替える
						if(wireFlag==true){
							pa.setPolygonMode(PolygonAttributes.POLYGON_LINE);
						}else{
							pa.setPolygonMode(PolygonAttributes.POLYGON_FILL);
						}
					}
				}
			}
			public void mouseExited(MouseEvent e){
			}//ダミー
		});
		
	}

	/**
	 * Order is minX, minY, minZ, maxX, maxY, maxZ, facet count, format flag; the last two are ints
	 * widened to float.
	 */
	public float[] getSTLxyzminmax(){//x,y,zの最小値・最大値、面の数、ファイル形式を返す
		float[] sX = { minX, minY, minZ, maxX, maxY, maxZ, triangleCount, fm };
		return sX;
	}

	/**
	 * Replaces any shown model with one read from fileName. drawSTL must run before the placement
	 * below because it sets the bound fields the offsets use; transforms, zoom and both flags are
	 * reset for each load.
	 */
	public void createSceneGraph(String fileName) {
		// The first load has no branch; later branches can be detached because ALLOW_DETACH is set
		// before compile.
		if (branchG1 != null && branchG1.numChildren()!=0) {//2回以上ロードの場合
			branchG1.detach();//branchG1を切り離す
		}
		
		BoundingSphere bounds=new BoundingSphere(new Point3d(), 1000.0);//背景と光源の有効範囲
		Background bg=new Background(new Color3f(0.3f, 0.3f, 0.3f));//灰色の背景
		bg.setApplicationBounds(bounds);
		
		pa=new PolygonAttributes();//面の表示状態
		// Back faces are drawn too, so facets wound either way stay visible.
		pa.setCullFace(PolygonAttributes.CULL_NONE);
		pa.setBackFaceNormalFlip(true);//裏面も照明されるように法線を反転する
		
		// Without this capability the W key and middle click could not change the mode on the
		// live, compiled scene.
		pa.setCapability(PolygonAttributes.ALLOW_MODE_WRITE);
		//ワイヤーフレームに切り替えられるようにする
		ca=new ColoringAttributes();//面の描画状態
		ca.setCapability(ColoringAttributes.ALLOW_SHADE_MODEL_WRITE);//シェードモードを切り替えられるようにする
		ca.setShadeModel(ColoringAttributes.SHADE_FLAT);//初期状態はフラットシェーディング
		Material mt=new Material();
		mt.setDiffuseColor(0.0f, 0.0f, 1.0f);//マテリアル。表面の色
		Appearance ap=new Appearance();//外観
		ap.setPolygonAttributes(pa);
		ap.setColoringAttributes(ca);
		ap.setMaterial(mt);
		
		
		// drawSTL returns null after a read error; the bounds are then zero, so the placement
		// below stays at the origin.
		Shape3D shapeS=new Shape3D(drawSTL(fileName), ap);
		transG1=new TransformGroup();
		transG1.addChild(shapeS);
		transG1.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);//変換の読み込みを許可する
		transG1.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);//変換の書き込みを許可する
		
		branchG1=new BranchGroup();//シーングラフ
		branchG1.addChild(bg);//背景を設置
		branchG1.addChild(transG1);//TransformGroupをここへ
		branchG1.addChild(createDirectionalLight(bounds));//LightもここにaddChildしてセットする。
		branchG1.setCapability(BranchGroup.ALLOW_DETACH);//後でdetachするのでこの設定がいる
		branchG1.compile();
		
		// Clip distances are measured from the virtual eye; the range 0.05 to 1000 covers the
		// model after the deep initial push back.
		simpleU.getViewer().getView().setFrontClipPolicy(View.VIRTUAL_EYE);
		simpleU.getViewer().getView().setFrontClipDistance(0.05);//前方クリップ距離
		simpleU.getViewer().getView().setBackClipPolicy(View.VIRTUAL_EYE);
		simpleU.getViewer().getView().setBackClipDistance(1000.0);//後方クリップ距離
		
		// Attaching makes the scene live; from here on only the capabilities set above can be
		// changed.
		simpleU.addBranchGraph(branchG1);
		
		// Fresh transforms drop all rotation, pan and zoom of the previous model.
		scale=new Transform3D();//毎回新規作成
		trans=new Transform3D();
		rot=new Transform3D();
		scaleD=1.0d;
		// Example: x from 0 to 10 and y from -4 to 6 give moveX -5 and moveY -1, putting the box
		// center on the view axis; with maxZ 2 the Z offset is -(2 + 10) = -12.
		moveX=(float)((minX + ((maxX-minX)/2.0f)) * -1.0d);//これでちょうど中心になる。
		moveY=(float)((minY + ((maxY-minY)/2.0f)) * -1.0d);
		moveZ=(float)((maxZ + maxX - minX) * -1.0d);//xの幅の分だけ奥へ離す
		scale.setScale(scaleD);
		trans.setTranslation(new Vector3f(moveX, moveY, moveZ));//モデルを中心に寄せて奥へ移動する
		rot.rotX(0.0);
		rot.rotY(0.0);
		scale.mul(trans);//各要素をスケールにかけて
		scale.mul(rot);
		transG1.setTransform(scale);//TransformGroupにセットする
		
		// Focus here lets W and F work right after loading without moving the mouse.
		canvas.requestFocus();//キー操作を受け付けるようにフォーカスを取得する
		wireFlag=false;//ワイヤーフレームモードを表す。このクラス内で初期化
		shadeFlag=false;//グーローシェーディングモードを表す。このクラス内で初期化
		
	}

	/**
	 * Returns one triangle per facet with the facet normal copied to its three vertices, and sets
	 * fm, triangleCount and the six bound fields; on an IOException it zeros those, shows a dialog
	 * and returns null.
	 */
	private TriangleArray drawSTL(String fileName) {
		TriangleArray tri = null;//幾何形状
		BufferedReader in2 = null;//ASCIIファイルの読み込み用（例外でも閉じる）
		try{
			// The text reader only sniffs the format: ASCII needs "solid" on line one and "facet
			// normal" on line two, so a binary header starting with "solid" still goes to the
			// binary branch unless line two matches.
			BufferedReader inTmp=new BufferedReader(new InputStreamReader( new FileInputStream(fileName), "JISAutoDetect"));
			String headerString=inTmp.readLine();//1行読み込む
			int FileF=0;//ASCIIの場合1
			fm=0;
			if(headerString != null && headerString.indexOf("solid")!=-1){//一応ヘッダ判定
				headerString=inTmp.readLine();//1行読み込む
				if(headerString != null && headerString.indexOf("facet normal")!=-1){//一応ヘッダ判定
					FileF=1;
					fm=1;
				}else{
					fm=0;
				}
			}
			inTmp.close();
			if (FileF==1){//ASCIIモードの場合のみ
				
				// A first pass only counts lines, to size the arrays before parsing.
				BufferedReader in=new BufferedReader(new InputStreamReader( new FileInputStream(fileName), "JISAutoDetect"));
				String temp=null;
				int f=0;//行数用のカウンタ
				while((temp=in.readLine()) != null  ){//最後まで読み込む
					f++;
				}
				in.close();//一度閉じる
				// One header line, seven lines per facet and one closing line: 16 lines give
				// (16-2)/7 = 2 facets, and integer division ignores up to six extra lines.
				triangleCount=(f-2)/7;//面の数の計算。先頭と末尾の行を除き1面7行
				Point3f co[]=new Point3f[(triangleCount*3)];//座標たち
				Vector3f nm[]=new Vector3f[triangleCount];//個々の面の法線
				f=0;//行数→点の数用のカウンタ
				int g=0;//行数→法線カウンタ
				in2=new BufferedReader(new InputStreamReader( new FileInputStream(fileName), "JISAutoDetect"));
				String temp2=in2.readLine();//1行目(solid)は読み飛ばす
				temp2=in2.readLine();//2行目(facet normal)
				// 12 is the length of "facet normal", so the substring starts right after the
				// keyword.
				String norm=temp2.substring(temp2.indexOf("facet normal") + 12, temp2.length());
				String [] normArray = norm.trim().split(" ",0);
				//連続したスペースで生じる空文字列は飛ばす
				float [] norm2=new float[3];//法線の値
				// Zc counts only non-empty tokens, so the values fill norm2 in order.
				int Zc=0;//取り出した値の個数
				for (int z=0; normArray.length>z; z++){
					if (normArray[z].length()!=0) {
						norm2[Zc]=Float.parseFloat(normArray[z]);
						Zc++;//１つずつ番号増やす
					}
				}
				Vector3f vecW =new Vector3f(norm2);
				
				
				// Normals are scaled to unit length before they feed the lighting.
				vecW.normalize();//正規化する
				nm [g] =new Vector3f(vecW);
				g++;//カウントアップ
				in2.readLine();//3行目(outer loop)は読み飛ばす
				temp2=in2.readLine();//4行目を読み込む。ここからvertex文字列
				// 6 is the length of "vertex"; the non-empty tokens after it become one corner.
				String vex=temp2.substring(temp2.indexOf("vertex") + 6, temp2.length());
				String[] vexArray = vex.trim().split(" ",0);
				float [] vex2=new float[3];
				Zc=0;
				for (int z=0; vexArray.length>z; z++){
					if (vexArray[z].length()!=0) {
						vex2[Zc]=Float.parseFloat(vexArray[z]);
						Zc++;
					}
				}
				co [f++]=new Point3f(vex2[0], vex2[1], vex2[2]);//point座標セット
				temp2=in2.readLine();//5行目
				vex=temp2.substring(temp2.indexOf("vertex") + 6, temp2.length());
				vexArray = vex.trim().split(" ",0);
				Zc=0;
				for (int z=0; vexArray.length>z; z++){
					if (vexArray[z].length()!=0) {
						vex2[Zc]=Float.parseFloat(vexArray[z]);
						Zc++;
					}
				}
				co[f++]=new Point3f(vex2[0], vex2[1], vex2[2]);
				temp2=in2.readLine();//6行目
				vex=temp2.substring(temp2.indexOf("vertex") + 6, temp2.length());
				vexArray = vex.trim().split(" ",0);
				Zc=0;
				for (int z=0; vexArray.length>z; z++){
					if (vexArray[z].length()!=0) {
						vex2[Zc]=Float.parseFloat(vexArray[z]);
						Zc++;
					}
				}
				co [f++]=new Point3f(vex2[0], vex2[1], vex2[2]);
				temp2=in2.readLine();
				temp2=in2.readLine();//2行読み飛ばす。endloop・endfacet
				temp2=in2.readLine();//次のfacet normal行を読み込む
				// The first facet seeds the bounds, so the loop below only needs to widen them.
				float localMinX=Math.min(Math.min(co[0].getX(), co[1].getX()), co[2].getX());
				float localMaxX=Math.max(Math.max(co[0].getX(), co[1].getX()), co[2].getX());
				minX=localMinX;
				maxX=localMaxX;
				float localMinY=Math.min(Math.min(co[0].getY(), co[1].getY()), co[2].getY());
				float localMaxY=Math.max(Math.max(co[0].getY(), co[1].getY()), co[2].getY());
				minY=localMinY;
				maxY=localMaxY;
				float localMinZ=Math.min(Math.min(co[0].getZ(), co[1].getZ()), co[2].getZ());
				float localMaxZ=Math.max(Math.max(co[0].getZ(), co[1].getZ()), co[2].getZ());
				minZ=localMinZ;
				maxZ=localMaxZ;
				
				// Each pass consumes one seven-line facet and leaves temp2 at the next facet line
				// or at "endsolid", which ends the loop; end of file also ends it.
				while (temp2 != null){//最後まで読み続ける
					if (temp2.indexOf("endsolid")!=-1) {//この行にendsolidが含まれていれば終了
						break;
					}else{
						norm=temp2.substring(temp2.indexOf("facet normal") + 12, temp2.length());
						normArray = norm.trim().split(" ",0);
						Zc=0;
						for (int z=0; normArray.length>z; z++){
							if (normArray[z].length()!=0) {
								norm2[Zc]=Float.parseFloat(normArray[z]);
								Zc++;
							}
						}
						vecW = new Vector3f(norm2);
						vecW.normalize();
						nm[g]=new Vector3f(vecW);
						g++;
						in2.readLine();//outer loopは読み飛ばす
						temp2=in2.readLine();//ここからvertex文字列
						vex=temp2.substring(temp2.indexOf("vertex") + 6, temp2.length());
						vexArray = vex.trim().split(" ",0);
						Zc=0;
						for (int z=0; vexArray.length>z; z++){
							if (vexArray[z].length()!=0) {
								vex2[Zc]=Float.parseFloat(vexArray[z]);
								Zc++;
							}
						}
						co[f++]=new Point3f(vex2[0], vex2[1], vex2[2]);
						temp2=in2.readLine();
						vex=temp2.substring(temp2.indexOf("vertex") + 6, temp2.length());
						vexArray = vex.trim().split(" ",0);
						Zc=0;
						for (int z=0; vexArray.length>z; z++){
							if (vexArray[z].length()!=0) {
								vex2[Zc]=Float.parseFloat(vexArray[z]);
								Zc++;
							}
						}
						co[f++]=new Point3f(vex2[0], vex2[1], vex2[2]);
						temp2=in2.readLine();
						vex=temp2.substring(temp2.indexOf("vertex") + 6, temp2.length());
						vexArray = vex.trim().split(" ",0);
						Zc=0;
						for (int z=0; vexArray.length>z; z++){
							if (vexArray[z].length()!=0) {
								vex2[Zc]=Float.parseFloat(vexArray[z]);
								Zc++;
							}
						}
						co[f++]=new Point3f(vex2[0], vex2[1], vex2[2]);
						temp2=in2.readLine();//endloop
						in2.readLine();//endfacet
						temp2=in2.readLine();//次のfacet normal。これでwhileの先頭へ。
						// Bounds widen using the three corners just stored at f-3 to f-1.
						localMinX=Math.min(Math.min(co[f-3].getX(), co[f-2].getX()), co[f-1].getX());
						localMaxX=Math.max(Math.max(co[f-3].getX(), co[f-2].getX()), co[f-1].getX());
						if (minX > localMinX) {
							minX=localMinX;
						}
						if (maxX < localMaxX) {
							maxX=localMaxX;
						}
						localMinY=Math.min(Math.min(co[f-3].getY(), co[f-2].getY()), co[f-1].getY());
						localMaxY=Math.max(Math.max(co[f-3].getY(), co[f-2].getY()), co[f-1].getY());
						if (minY > localMinY ) {
							minY=localMinY;
						}
						if (maxY < localMaxY ) {
							maxY=localMaxY;
						}
						localMinZ=Math.min(Math.min(co[f-3].getZ(), co[f-2].getZ()), co[f-1].getZ());
						localMaxZ=Math.max(Math.max(co[f-3].getZ(), co[f-2].getZ()), co[f-1].getZ());
						if (minZ > localMinZ) {
							minZ=localMinZ;
						}
						if (maxZ < localMaxZ) {
							maxZ=localMaxZ;
						}
					}
				}
				in2.close();
				// One array slot per vertex; normals below are set in the same order as co.
				tri=new TriangleArray(co.length, GeometryArray.COORDINATES | GeometryArray.NORMALS);
				tri.setCoordinates(0, co);//座標のセット
				int j=0;//j=セットされる法線の座標カウンタ
				for(int w=0 ; w<triangleCount; w++){//triangleCount = 面の数
					tri.setNormal(j++, nm[w]);//法線は3頂点それぞれにセットする
					tri.setNormal(j++, nm[w]);
					tri.setNormal(j++, nm[w]);
				}
			}else{
				DataInputStream dis;
				// Binary layout: 80-byte header, 4-byte facet count, then 50 bytes per facet (12
				// for the normal, 36 for three corners, 2 attribute bytes).
				dis=new DataInputStream(new BufferedInputStream( new FileInputStream(fileName)));
				dis.skipBytes(80);//80バイトのヘッダを読み飛ばす
				// The count is little-endian, so the bytes are shifted by 0, 8, 16 and 24: bytes
				// 0x0C 0x00 0x00 0x00 give 12.
				triangleCount=(dis.readByte() & 0xff) << 0;
				triangleCount=triangleCount + ((dis.readByte() & 0xff) << 8);
				triangleCount=triangleCount + ((dis.readByte() & 0xff) << 16);
				triangleCount=triangleCount + ((dis.readByte() & 0xff) << 24);
				long dataLength=new File(fileName).length() - 84L;//ヘッダ80バイトと面数4バイトを除いた長さ
				// A top byte of 0x80 or more makes the count negative, which the first test
				// rejects; the second rejects counts needing more bytes than the file holds,
				// before the buffers are allocated.
				if (triangleCount <= 0 || (long)triangleCount * 50L > dataLength) {//1面は50バイト
					dis.close();
					throw new IOException("面の数が0か、ファイルの長さと合いません: " + triangleCount);
				}
				Point3f co[]=new Point3f[(triangleCount*3)];//座標たち。facetだから＊3
				float normX=0;
				float normY=0;
				float normZ=0;
				float data1=0;
				float data2=0;
				float data3=0;
				float data4=0;
				float data5=0;
				float data6=0;
				float data7=0;
				float data8=0;
				float data9=0;
				// bb1 takes 3 floats per facet and bb2 nine, written in big-endian order, the
				// ByteBuffer default.
				ByteBuffer bb1=ByteBuffer.allocate(12*triangleCount);
				ByteBuffer bb2=ByteBuffer.allocate(36*triangleCount);
				for(int h=0 ; h < triangleCount; h++){
					// readFloat decodes big-endian but the file is little-endian; putFloat writes
					// the same four bytes back in the same order, so the buffers hold the file's
					// bytes.
					normX=dis.readFloat();//DataInputStreamはビッグエンディアンで読む
					normY=dis.readFloat();
					normZ=dis.readFloat();
					bb1.putFloat(normX);
					bb1.putFloat(normY);
					bb1.putFloat(normZ);
					data1=dis.readFloat();
					data2=dis.readFloat();
					data3=dis.readFloat();
					data4=dis.readFloat();
					data5=dis.readFloat();
					data6=dis.readFloat();
					data7=dis.readFloat();
					data8=dis.readFloat();
					data9=dis.readFloat();
					bb2.putFloat(data1);
					bb2.putFloat(data2);
					bb2.putFloat(data3);
					bb2.putFloat(data4);
					bb2.putFloat(data5);
					bb2.putFloat(data6);
					bb2.putFloat(data7);
					bb2.putFloat(data8);
					bb2.putFloat(data9);
					dis.skipBytes(2);//面ごとの2バイトの属性を読み飛ばす
				}//for(int h=0 ; h < triangleCount; h++){
				dis.close();
				//ビッグエンディアンで格納したバイト列をリトルエンディアンとして読み直し、STLのバイト順に戻す
				bb1.order(ByteOrder.LITTLE_ENDIAN);
				bb2.order(ByteOrder.LITTLE_ENDIAN);
				int ll=0;//BB位置
				int ww=0;
				// Each facet takes 36 bytes in bb2; absolute getFloat at ll, ll+4 and so on reads
				// the x, y, z of its three corners without moving the buffer position.
				co [ww++]=new Point3f(bb2.getFloat(ll), bb2.getFloat(ll+4), bb2.getFloat(ll+8));
				co [ww++]=new Point3f(bb2.getFloat(ll+12), bb2.getFloat(ll+16), bb2.getFloat(ll+20));
				co [ww++]=new Point3f(bb2.getFloat(ll+24), bb2.getFloat(ll+28), bb2.getFloat(ll+32));
				float localMinX=Math.min(Math.min(co[0].getX(), co[1].getX()), co[2].getX());
				float localMaxX=Math.max(Math.max(co[0].getX(), co[1].getX()), co[2].getX());
				minX=localMinX;
				maxX=localMaxX;
				float localMinY=Math.min(Math.min(co[0].getY(), co[1].getY()), co[2].getY());
				float localMaxY=Math.max(Math.max(co[0].getY(), co[1].getY()), co[2].getY());
				minY=localMinY;
				maxY=localMaxY;
				float localMinZ=Math.min(Math.min(co[0].getZ(), co[1].getZ()), co[2].getZ());
				float localMaxZ=Math.max(Math.max(co[0].getZ(), co[1].getZ()), co[2].getZ());
				minZ=localMinZ;
				maxZ=localMaxZ;
				ll=ll+36;//次へ進める
				
				
				// ww counts stored corners, so the loop stops after triangleCount facets; the
				// first facet was handled above.
				while (ww < (triangleCount*3) ){//最後まで読み続ける
					co [ww++]=new Point3f(bb2.getFloat(ll), bb2.getFloat(ll+4), bb2.getFloat(ll+8));
					co [ww++]=new Point3f(bb2.getFloat(ll+12), bb2.getFloat(ll+16), bb2.getFloat(ll+20));
					co [ww++]=new Point3f(bb2.getFloat(ll+24), bb2.getFloat(ll+28), bb2.getFloat(ll+32));
					localMinX=Math.min(Math.min(co[ww-3].getX(), co[ww-2].getX()), co[ww-1].getX());
					localMaxX=Math.max(Math.max(co[ww-3].getX(), co[ww-2].getX()), co[ww-1].getX());
					if (minX > localMinX) {
						minX=localMinX;
					}
					if (maxX < localMaxX) {
						maxX=localMaxX;
					}
					localMinY=Math.min(Math.min(co[ww-3].getY(), co[ww-2].getY()), co[ww-1].getY());
					localMaxY=Math.max(Math.max(co[ww-3].getY(), co[ww-2].getY()), co[ww-1].getY());
					if (minY > localMinY ) {
						minY=localMinY;
					}
					if (maxY < localMaxY ) {
						maxY=localMaxY;
					}
					localMinZ=Math.min(Math.min(co[ww-3].getZ(), co[ww-2].getZ()), co[ww-1].getZ());
					localMaxZ=Math.max(Math.max(co[ww-3].getZ(), co[ww-2].getZ()), co[ww-1].getZ());
					if (minZ > localMinZ) {
						minZ=localMinZ;
					}
					if (maxZ < localMaxZ) {
						maxZ=localMaxZ;
					}
					ll=ll+36;//次へ進める
				}//while
				tri=new TriangleArray(co.length, GeometryArray.COORDINATES | GeometryArray.NORMALS);//幾何インスタンス生成
				tri.setCoordinates(0, co);//座標のセット
				int j=0;//j=セットされる法線の座標カウンタ
				ll=0;
				// Normals are read from bb1 at 12 bytes per facet, normalized and given to all
				// three corners, whose indexes j follow the order of co.
				for(int w=0 ; w<triangleCount; w++){//triangleCount = 面の数
					normX=bb1.getFloat(ll);
					normY=bb1.getFloat(ll+4);
					normZ=bb1.getFloat(ll+8);
					Vector3f vecW =new Vector3f(normX, normY, normZ);
					vecW.normalize();//正規化する
					ll+=12;//float3つ分進める
					
					tri.setNormal(j++, vecW);
					tri.setNormal(j++, vecW);
					tri.setNormal(j++, vecW);//単に上のvecWを何回も繰り返す
				}
			}
		}catch (IOException e) {
			// Bounds and count are cleared so that the placement and getSTLxyzminmax do not use
			// the previous file's values; fm keeps whatever was set before the error.
			System.out.println(e + "という例外が発生しました。e");
			minX=maxX=minY=maxY=minZ=maxZ=0.0f;//前のファイルの値を残さない
			triangleCount=0;
			JOptionPane.showMessageDialog(this, "STLファイルを読み込めませんでした。\n" + e.getMessage(), "STLデータ", JOptionPane.ERROR_MESSAGE);
		}finally{
			// in2 is the reader held open across facet parsing, so it is closed here even when
			// parsing throws.
			if(in2 != null){try{in2.close();}catch(IOException e){}}
		}
		return tri;//TriangleArrayを返す
	}

	/**
	 * Builds the single light: a directional light shining toward +x, +y and -z, limited to the
	 * same sphere as the background.
	 */
	private Light createDirectionalLight(BoundingSphere bounds) {//平行光源の生成
		Color3f lightColor1=new Color3f(1.7f, 1.7f, 1.7f);//1.7 = 白より明るい
		Vector3f lightDirection1=new Vector3f(50.0f, 50.0f, -50.0f);//光の向き
		Light lightD=new DirectionalLight(lightColor1, lightDirection1);
		lightD.setInfluencingBounds(bounds);//光の影響範囲をセット
		return lightD;
	}
	
}//final class STLDrawPanel extends JPanel
