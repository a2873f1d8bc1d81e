import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.text.DecimalFormat;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * Declares the Swing components and formatters for the tool-length correction,
 * machine-origin, work-coordinate (G54-G59) and drawing-check settings screens.
 */
final class toolHparaPanel {
	
	//  小数点の書式決定
	private final DecimalFormat df = new DecimalFormat("###0.0##");
	private final DecimalFormat dfff = new DecimalFormat("###0.0#");
	
	//　工作機械原点位置の種類の指示
	private int gentenSelect;

	// 移動範囲の上限値
	private double haniX;		// X軸移動範囲の上限
	private double haniY;		// Y軸移動範囲の上限
	private double haniZ;		// Z軸移動範囲の上限
	
	// ワーク座標系の移動範囲
	private double Xmin;
	private double Xmax;
	private double Ymin;
	private double Ymax;
	private double Zmin;
	private double Zmax;
	
/*  ★  工具長補正の各コンポーネント★  */
	
	private JLabel toolLengthLa1 = new JLabel("　・工具長補正量および実工具長を入力してください。");
	private JLabel toolLengthLa2 = new JLabel
			("　    ( -1000 <= hoseiH <= 500 )          " +
			"  (  0  <=  toolL <= 500 )");
	private JLabel toolLengthLa3 = new JLabel("        H01 (#2001)： ");
	private JLabel toolLengthLa4 = new JLabel("        H02 (#2002)： ");
	private JLabel toolLengthLa5 = new JLabel("        H03 (#2003)： ");
	private JLabel toolLengthLa6 = new JLabel("        H04 (#2004)： ");
	private JLabel toolLengthLa7 = new JLabel("        H05 (#2005)： ");
	private JLabel toolLengthLa8 = new JLabel("        H06 (#2006)： ");
	private JLabel toolLengthLa9 = new JLabel("        H07 (#2007)： ");
	private JLabel toolLengthLa10 = new JLabel("        H08 (#2008)： ");
	private JLabel toolLengthLa11 = new JLabel("        H09 (#2009)： ");
	private JLabel toolLengthLa12 = new JLabel("        H10 (#2010)： ");
	private JLabel toolLengthLa13 = new JLabel("　※H00を指令した場合はG49指令と同じ動作になります。");
	private JLabel toolLengthLa14 = new JLabel("　※T00やT99を指令した場合は工具長が0mmになります。");
	private JLabel toolLengthLa15 = new JLabel("　※ｼｽﾃﾑ変数#2001\uff5e#2010で読取り・書込みが可能です。");
	private JLabel toolLengthLa01 = new JLabel(" mm 、T01： ");
	private JLabel toolLengthLa02 = new JLabel(" mm 、T02： ");
	private JLabel toolLengthLa03 = new JLabel(" mm 、T03： ");
	private JLabel toolLengthLa04 = new JLabel(" mm 、T04： ");
	private JLabel toolLengthLa05 = new JLabel(" mm 、T05： ");
	private JLabel toolLengthLa06 = new JLabel(" mm 、T06： ");
	private JLabel toolLengthLa07 = new JLabel(" mm 、T07： ");
	private JLabel toolLengthLa08 = new JLabel(" mm 、T08： ");
	private JLabel toolLengthLa09 = new JLabel(" mm 、T09： ");
	private JLabel toolLengthLa010 = new JLabel(" mm 、T10： ");
	private JLabel toolLengthLa1101 = new JLabel(" mm");
	private JLabel toolLengthLa1102 = new JLabel(" mm");
	private JLabel toolLengthLa1103 = new JLabel(" mm");
	private JLabel toolLengthLa1104 = new JLabel(" mm");
	private JLabel toolLengthLa1105 = new JLabel(" mm");
	private JLabel toolLengthLa1106 = new JLabel(" mm");
	private JLabel toolLengthLa1107 = new JLabel(" mm");
	private JLabel toolLengthLa1108 = new JLabel(" mm");
	private JLabel toolLengthLa1109 = new JLabel(" mm");
	private JLabel toolLengthLa1110 = new JLabel(" mm");
	
	public JTextArea toolLengthTf1 = new JTextArea("0.0");
	public JTextArea toolLengthTf2 = new JTextArea("0.0");
	public JTextArea toolLengthTf3 = new JTextArea("0.0");
	public JTextArea toolLengthTf4 = new JTextArea("0.0");
	public JTextArea toolLengthTf5 = new JTextArea("0.0");
	public JTextArea toolLengthTf6 = new JTextArea("0.0");
	public JTextArea toolLengthTf7 = new JTextArea("0.0");
	public JTextArea toolLengthTf8 = new JTextArea("0.0");
	public JTextArea toolLengthTf9 = new JTextArea("0.0");
	public JTextArea toolLengthTf10 = new JTextArea("0.0");
	public JTextArea toolLengthTf101 = new JTextArea("0.0");
	public JTextArea toolLengthTf102 = new JTextArea("0.0");
	public JTextArea toolLengthTf103 = new JTextArea("0.0");
	public JTextArea toolLengthTf104 = new JTextArea("0.0");
	public JTextArea toolLengthTf105 = new JTextArea("0.0");
	public JTextArea toolLengthTf106 = new JTextArea("0.0");
	public JTextArea toolLengthTf107 = new JTextArea("0.0");
	public JTextArea toolLengthTf108 = new JTextArea("0.0");
	public JTextArea toolLengthTf109 = new JTextArea("0.0");
	public JTextArea toolLengthTf110 = new JTextArea("0.0");
	
	public JPanel toolLengthPanel0 = new JPanel(new GridLayout(15,1,0,0));
	private JPanel toolLengthPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel7 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel8 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel9 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel10 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel11 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel12 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel13 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel14 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel toolLengthPanel15 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

/*  ★  原点位置の各コンポーネント★  */
	private KikaiGentenPanel kgp = new KikaiGentenPanel();
	
	private JLabel gentenLa1 = new JLabel("・機械原点の位置を選択してください（下図参照）。");
	private JLabel gentenLa3 = new JLabel("・主軸の可動範囲を入力してください（下図参照）。");
	private JLabel gentenLa4 = new JLabel("X");
	private JLabel gentenLa5 = new JLabel("Y");
	private JLabel gentenLa6 = new JLabel("Z");
	
	private JLabel gentenLa8 = new JLabel("※この画面の設定を変更すると、｢ワーク座標系｣タブや");
	private JLabel gentenLa9 = new JLabel("　｢描画チェック（２）｣タブにおいて、入力可能範囲が");
	private JLabel gentenLa10 = new JLabel("　変化します。");	
	
	public JComboBox<String> gentenChoice = new JComboBox<String>();
	public JTextArea gentenTf1 = new JTextArea("600.0");
	public JTextArea gentenTf2 = new JTextArea("600.0");	
	public JTextArea gentenTf3 = new JTextArea("600.0");
		
	public JPanel gentenPanel001 = new JPanel();
	

	/*  ★  ワーク座標系座標の各コンポーネント★  */
	
	private JLabel g54La1 = new JLabel("　・機械原点を基準としたワーク座標系の位置を入力して");
	private JLabel g54La2 = new JLabel("　　ください。");
	private JLabel g54La3 = new JLabel("　　G54　X ");
	private JLabel g54La7 = new JLabel("　　G55　X ");
	private JLabel g54La11 = new JLabel("　　G56　X ");
	private JLabel g54La15 = new JLabel("　　G57　X ");
	private JLabel g54La19 = new JLabel("　　G58　X ");
	private JLabel g54La23 = new JLabel("　　G59　X ");
	private JLabel g54La4 = new JLabel("   Y ");
	private JLabel g54La8 = new JLabel("   Y ");
	private JLabel g54La12 = new JLabel("   Y ");
	private JLabel g54La16 = new JLabel("   Y ");
	private JLabel g54La20 = new JLabel("   Y ");
	private JLabel g54La24 = new JLabel("   Y ");
	private JLabel g54La5 = new JLabel("   Z ");
	private JLabel g54La9 = new JLabel("   Z ");
	private JLabel g54La13 = new JLabel("   Z ");
	private JLabel g54La17 = new JLabel("   Z ");
	private JLabel g54La21 = new JLabel("   Z ");
	private JLabel g54La25 = new JLabel("   Z ");
	private JLabel sysG54La = new JLabel("　　   　         (#5221)            (#5222)            (#5223)");
	private JLabel sysG55La = new JLabel("　　   　         (#5241)            (#5242)            (#5243)");
	private JLabel sysG56La = new JLabel("　　     　       (#5261)            (#5262)            (#5263)");
	private JLabel sysG57La = new JLabel("　　   　         (#5281)            (#5282)            (#5283)");
	private JLabel sysG58La = new JLabel("　　   　         (#5301)            (#5302)            (#5303)");
	private JLabel sysG59La = new JLabel("　　   　         (#5321)            (#5322)            (#5323)");

	private JLabel g54La27 = new JLabel("　※機械座標系タブの設定を変更すると、入力可能範囲が");
	private JLabel g54La28 = new JLabel("　　変化するので、必ず確認してください。");

	/*  ★　ワーク座標系の各コンポーネント。G54～G59の各座標の設定範囲★　 */
	private JLabel G54G59LimitLa0 = new JLabel("");
	private JLabel G54G59LimitLa1 = new JLabel("　　   　      ( ");
	private JLabel G54G59LimitLa2 = new JLabel("   <= 　X 　<=   ");
	private JLabel G54G59LimitLa3 = new JLabel(" )");
	private JLabel G54G59LimitLa4 = new JLabel("　　   　      ( ");
	private JLabel G54G59LimitLa5 = new JLabel("   <= 　Y 　<=   ");
	private JLabel G54G59LimitLa6 = new JLabel(" )");
	private JLabel G54G59LimitLa7 = new JLabel("　　   　      ( ");
	private JLabel G54G59LimitLa8 = new JLabel("   <= 　Z 　<=   ");
	private JLabel G54G59LimitLa9 = new JLabel(" )");
	
	public JTextArea g54Tf1 = new JTextArea("0.0");
	public JTextArea g54Tf2 = new JTextArea("0.0");
	public JTextArea g54Tf3 = new JTextArea("0.0");

	public JTextArea g55Tf4 = new JTextArea("0.0");
	public JTextArea g55Tf5 = new JTextArea("0.0");
	public JTextArea g55Tf6 = new JTextArea("0.0");
	
	public JTextArea g56Tf7 = new JTextArea("0.0");
	public JTextArea g56Tf8 = new JTextArea("0.0");
	public JTextArea g56Tf9 = new JTextArea("0.0");

	public JTextArea g57Tf10 = new JTextArea("0.0");
	public JTextArea g57Tf11 = new JTextArea("0.0");
	public JTextArea g57Tf12 = new JTextArea("0.0");
	
	public JTextArea g58Tf13 = new JTextArea("0.0");
	public JTextArea g58Tf14 = new JTextArea("0.0");
	public JTextArea g58Tf15 = new JTextArea("0.0");

	public JTextArea g59Tf16 = new JTextArea("0.0");
	public JTextArea g59Tf17 = new JTextArea("0.0");
	public JTextArea g59Tf18 = new JTextArea("0.0");
	
	// 入力可能最小値、最大値の表示
	public JTextArea G54G59LimitTfXmin = new JTextArea("-600.0");
	public JTextArea G54G59LimitTfXmax = new JTextArea("0.0");
	public JTextArea G54G59LimitTfYmin = new JTextArea("-600.0");
	public JTextArea G54G59LimitTfYmax = new JTextArea("0.0");
	public JTextArea G54G59LimitTfZmin = new JTextArea("-600.0");
	public JTextArea G54G59LimitTfZmax = new JTextArea("0.0");
	
	public JPanel g54Panel01 = new JPanel(new GridLayout(19,1,0,0));
	private JPanel g54Panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel4 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel5 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel6 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel7 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel8 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel9 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel10 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel11 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel12 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel g54Panel13 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

	/*  ★  描画チェック１（G00の速度と径補正CRCの各コンポーネント）　ラジオボタンがほとんどです。★　 */
	private JLabel dCheckLa1 = new JLabel("　・G00 の 動 作 と 速 度　");
	private JLabel dCheckLa2 = new JLabel("");
	
	private ButtonGroup dCheckCbg1 = new ButtonGroup();
	public JRadioButton dCheckRb1 = new JRadioButton("直 線 補 間", true);
	public JRadioButton dCheckRb2 = new JRadioButton("非直線補間");
	private JLabel dCheckLa31 = new JLabel("　　");
	
	public JComboBox<String> dCheckG00Choice = new JComboBox<String>();
	private JLabel dCheckLa32 = new JLabel(" m/min (  10  <=  G00 f  <=  90  )");
	
	private JLabel dCheckLa3 = new JLabel("　・径補正コーナー処理　");
	private ButtonGroup dCheckCbg2 = new ButtonGroup();
	public JRadioButton dCheckRb3 = new JRadioButton("直 線 補 間", true);	
	public JRadioButton dCheckRb4 = new JRadioButton("円 弧 補 間");
	private JLabel dCheckLa4 = new JLabel("");
	private JLabel dCheckLa5 = new JLabel("　・工  具  径  補  正  経  路  の  描  画  ");
	
};
