/*
 * Builds the Swing settings screens for tool length offsets, machine-origin travel, G54–G59 work
 * offsets, the two draw-check pages, pocket/DXF parameters and F feeds, then lays them out and
 * wires their listeners in the constructor. Almost every text area gets the same three listeners:
 * a focus listener that hands the field to the shared object in, a document listener that colours
 * it white or pink through one of the range checks at the end of the class, and an Enter listener
 * that reformats the number. The origin choice and the travel-length fields are the hub. They
 * rewrite the read-only limit displays, the ncDrawPanel travel limits and start point, and the
 * projected travel-box corners, then repaint p.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Declares the Swing components and formatters for the tool-length correction,
 * machine-origin, work-coordinate (G54-G59) and drawing-check settings screens.
 */
final class toolHparaPanel {
	
	//  小数点の書式決定
	private final DecimalFormat df = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));
	/**
	 * df keeps one to three decimals and dfff one to two. Both use US symbols, so the output
	 * always has a dot that Double.parseDouble can read back. df turns 12.34567 into "12.346" and
	 * 5 into "5.0"; dfff turns 0.126 into "0.13". df serves almost every field here, and dfff only
	 * the draw speed field.
	 */
	private final DecimalFormat dfff = new DecimalFormat("###0.0#", new DecimalFormatSymbols(Locale.US));
	
	//　工作機械原点位置の種類の指示
	private int gentenSelect = 1;

	// 移動範囲の上限値
	private double haniX = 600.0;
	/**
	 * haniX, haniY and haniZ hold the travel lengths last parsed from gentenTf1–3, and their 600.0
	 * defaults match those fields' initial text. gentenSelect (1, 2 or 3 for origin A, B or C) and
	 * haniX together fix the X range that workhaniXvalidate applies.
	 */
	private double haniY = 600.0;
	private double haniZ = 600.0;
	
	// ワーク座標系の移動範囲
	private double Xmin =-600.0;
	/**
	 * Xmin through Zmax are scratch bounds. Each work*validate call overwrites its own pair before
	 * comparing, so the stored values only reflect the last check. Zmax gets no new value anywhere
	 * in this class and stays 0.0.
	 */
	private double Xmax = 0.0;
	private double Ymin =-600.0;
	private double Ymax = 0.0;
	private double Zmin =-600.0;
	private double Zmax = 0.0;
	
/*  ★  工具長補正の各コンポーネント★  */
	
	private JLabel toolLengthLa1 = new JLabel("　・工具長補正量および実工具長を入力してください。");
	/**
	 * The two ranges printed on this label are the ones enforced by toolParaHvalidate for the H
	 * offsets and toolParaLvalidate for the T lengths.
	 */
	private JLabel toolLengthLa2 = new JLabel
			("　    ( -1000 <= hoseiH <= 500 )          " +
			"  (  0  <=  toolL <= 500 )");
	/**
	 * Each Hnn label names its system variable #20nn. It shares a row with the Tnn length of the
	 * same number, so row n pairs offset Hnn with tool Tnn.
	 */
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
	private JLabel toolLengthLa15 = new JLabel("　※ｼｽﾃﾑ変数#2001～#2010で読取り・書込みが可能です。");
	/**
	 * These labels also supply the " mm" unit for the H field before them, so a full row reads:
	 * Hnn label, H field, mm and Tnn label, T field, mm.
	 */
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
	
	/**
	 * toolLengthTf1–10 hold the H01–H10 offsets. In this class they are only coloured and
	 * reformatted; no listener here reads their values.
	 */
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
	/**
	 * toolLengthTf101–110 hold the T01–T10 lengths. The spindle-tool box reads the one matching
	 * its choice, negates it and uses it as the draw-check Z maximum, so these texts feed the
	 * start-point limits.
	 */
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
	
	/**
	 * Fifteen rows of equal height, each filled in the constructor with a left-aligned FlowLayout
	 * panel that has no gaps.
	 */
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
	
	/**
	 * The labels of the origin screen are placed with absolute pixel bounds on gentenPanel001,
	 * which has no layout manager.
	 */
	private JLabel gentenLa1 = new JLabel("・機械原点の位置を選択してください（下図参照）。");
	private JLabel gentenLa3 = new JLabel("・主軸の可動範囲を入力してください（下図参照）。");
	private JLabel gentenLa4 = new JLabel("X");
	private JLabel gentenLa5 = new JLabel("Y");
	private JLabel gentenLa6 = new JLabel("Z");
	
	private JLabel gentenLa8 = new JLabel("※この画面の設定を変更すると、｢ワーク座標系｣タブや");
	private JLabel gentenLa9 = new JLabel("　｢描画チェック（２）｣タブにおいて、入力可能範囲が");
	private JLabel gentenLa10 = new JLabel("　変化します。");	
	
	/**
	 * Holds A, B and C. The listener maps them to gentenSelect 1, 2 and 3 and to the X ranges
	 * -travel..0, -travel/2..+travel/2 and 0..travel.
	 */
	public JComboBox<String> gentenChoice = new JComboBox<String>();
	/**
	 * The X, Y and Z travel lengths. Their document listeners rewrite the limit texts on both
	 * offset screens, so these three fields are where those ranges come from.
	 */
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
	/**
	 * Each system-variable label takes its own grid row under its G5x row. G54 uses #5221–#5223,
	 * and each later system adds 20, so G59 reaches #5321–#5323.
	 */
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
	/**
	 * The limit rows read "( min <= X <= max )", with the two read-only text areas placed between
	 * these labels.
	 */
	private JLabel G54G59LimitLa1 = new JLabel("　　   　      ( ");
	private JLabel G54G59LimitLa2 = new JLabel("   <= 　X 　<=   ");
	private JLabel G54G59LimitLa3 = new JLabel(" )");
	private JLabel G54G59LimitLa4 = new JLabel("　　   　      ( ");
	private JLabel G54G59LimitLa5 = new JLabel("   <= 　Y 　<=   ");
	private JLabel G54G59LimitLa6 = new JLabel(" )");
	private JLabel G54G59LimitLa7 = new JLabel("　　   　      ( ");
	private JLabel G54G59LimitLa8 = new JLabel("   <= 　Z 　<=   ");
	private JLabel G54G59LimitLa9 = new JLabel(" )");
	
	/**
	 * G54 X, Y and Z offsets. As in the other five systems, X is checked by workhaniXvalidate, Y
	 * by workhaniYvalidate and Z by workhaniZvalidate.
	 */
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
	/**
	 * These six displays start at the origin-A values for 600 mm of travel, and the origin
	 * listeners rewrite them. They are made read-only, so only code changes them.
	 */
	public JTextArea G54G59LimitTfXmax = new JTextArea("0.0");
	public JTextArea G54G59LimitTfYmin = new JTextArea("-600.0");
	public JTextArea G54G59LimitTfYmax = new JTextArea("0.0");
	public JTextArea G54G59LimitTfZmin = new JTextArea("-600.0");
	public JTextArea G54G59LimitTfZmax = new JTextArea("0.0");
	
	/**
	 * Nineteen rows: two heading lines, six G5x rows each followed by its system-variable row,
	 * three limit rows and two notes.
	 */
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
	
	/**
	 * dCheckCbg1 groups the two G00 radios and dCheckCbg2 the two corner radios, so selecting one
	 * button of a pair clears the other.
	 */
	private ButtonGroup dCheckCbg1 = new ButtonGroup();
	/**
	 * This radio is selected at construction, before any listener is attached, so
	 * ncDrawPanel.G00mode is not set from this class until a radio actually changes.
	 */
	public JRadioButton dCheckRb1 = new JRadioButton("直 線 補 間", true);
	public JRadioButton dCheckRb2 = new JRadioButton("非直線補間");
	private JLabel dCheckLa31 = new JLabel("　　");
	
	/**
	 * G00 speed in m/min, 10 to 90 in steps of 10, defaulting to "30". No listener is attached to
	 * it in this class.
	 */
	public JComboBox<String> dCheckG00Choice = new JComboBox<String>();
	private JLabel dCheckLa32 = new JLabel(" m/min (  10  <=  G00 f  <=  90  )");
	
	private JLabel dCheckLa3 = new JLabel("　・径補正コーナー処理　");
	private ButtonGroup dCheckCbg2 = new ButtonGroup();
	/**
	 * Linear corner handling starts selected, and the arc radio is its only alternative in
	 * dCheckCbg2.
	 */
	public JRadioButton dCheckRb3 = new JRadioButton("直 線 補 間", true);	
	public JRadioButton dCheckRb4 = new JRadioButton("円 弧 補 間");
	private JLabel dCheckLa4 = new JLabel("");
	private JLabel dCheckLa5 = new JLabel("　・工  具  径  補  正  経  路  の  描  画  ");
	
	//主軸可動範囲の描画
	public JCheckBox dCheckRb5=new JCheckBox("ON",true);
	/**
	 * This label shares dCheckPanel16 with dCheckRb8, whose state decides whether the travel-box
	 * corners are computed. The dCheckRb5 box above is laid out beside dCheckLa5 instead and
	 * drives ncDrawPanel.hoseiOnOffMode.
	 */
	private JLabel dCheckLa30=new JLabel("　・主   軸   可   動   範   囲   の  描  画  ");

	//オプショナルブロックスキップの選択
	public JCheckBox dCheckRb8=new JCheckBox("ON",true);
	/**
	 * This label shares dCheckPanel4 with dCheckRb6, which starts ticked. dCheckRb6 and dCheckRb7
	 * have no listeners in this class, so toggling them triggers nothing here.
	 */
	private JLabel dCheckLa6=new JLabel("　・ｵ ﾌﾟ ｼｮ ﾅ ﾙ   ﾌﾞ ﾛｯ ｸ ｽ ｷｯ ﾌﾟ (  /  )   ");

	//オプションストップの選択 (6)
	public JCheckBox dCheckRb6=new JCheckBox("ON",true);
	private JLabel dCheckLa7=new JLabel("　・オプショナル  ストップ  ( M01 )   ");
	/**
	 * Ticked by default and placed beside the M01 label in dCheckPanel5.
	 */
	public JCheckBox dCheckRb7=new JCheckBox("ON",true);
	private JLabel dCheckLa8=new JLabel("　・ALL-BLOCK描画スピード");
	private JLabel dCheckLa9=new JLabel(" 　　");
	/**
	 * Draw speed in seconds, starting as "0.1". Enter clamps it to 0.01–0.5 and formats it with
	 * dfff, while allBlockTvalidate colours it on every edit.
	 */
	public JTextArea theadTimeTextField=new JTextArea("0.1");
	private JLabel dCheckLa10=new JLabel(" 秒　( 0.01 <=  time  <=  0.5  )");


	//ネスティング回数
	private JLabel dCheckLa11=new JLabel("　・ネスティング回数");
	private JLabel dCheckLa12=new JLabel("　　");
	/**
	 * Nesting count, items 2 to 5 with "3" selected. Like the G00 speed box, it has no listener
	 * here.
	 */
	public JComboBox<String> dCheckChoice=new JComboBox<String>();
	private JLabel dCheckLa13=new JLabel(" 回　(    2   <=  count  <=   5   )");


	/**
	 * Fourteen rows are declared but eleven panels are added, so the bottom three rows stay blank;
	 * rows are spaced 2 pixels apart.
	 */
	public JPanel dCheckPanel0=new JPanel(new GridLayout(14,1,0,2));
	private JPanel dCheckPanel1=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel2=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel3=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel4=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel5=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel6=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel7=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel8=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel9=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel10=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel11=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel12=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel13=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel14=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel15=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel16=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel17=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));


	//主軸工具・待機工具と工具長
	public String nowSpindleT;
	/**
	 * nowSpindleT and nowTaikiT hold the tool numbers chosen in the spindle and standby boxes as
	 * two-digit text, from "00" to "10".
	 */
	public String nowTaikiT;
	/**
	 * nowToolL is the positive length of the spindle tool, set by the spindle-box listener. The
	 * origin and Z-travel listeners write 0 minus it as the draw-check Z maximum.
	 */
	public double nowToolL=0;
	public double nextToolL=0;


	/**
	 * Draw-check screen 2 text: the modal code heading, the tool heading and the notes. The labels
	 * holding only spaces act as spacers in the flow rows.
	 */
	private JLabel drawCheck2La1=new JLabel("　・描画チェック開始時におけるモーダルコードの初期");
	private JLabel drawCheck2La2=new JLabel("　　選択コードを設定してください。");
	private JLabel drawCheck2La3=new JLabel("   　");
	private JLabel drawCheck2La4=new JLabel(" ");
	private JLabel drawCheck2La5=new JLabel(" ");
	private JLabel drawCheck2La6=new JLabel(" ");
	private JLabel drawCheck2La7=new JLabel("　・描画チェック開始時における主軸の工具番号および");
	private JLabel drawCheck2La8=new JLabel("　　待機の工具番号を選択してください。");
	private JLabel drawCheck2La9=new JLabel("　　主軸Ｔ：");
	private JLabel drawCheck2La99=new JLabel("　　待機Ｔ：");

	private JLabel dCheckLa14=new JLabel("　・描画チェック開始時における工具刃先の位置を入力　　");
	private JLabel dCheckLa15=new JLabel("　　してください。（ 機械原点を基準とした座標値 ）");
	/**
	 * These start-point and limit labels are public, and the axis boxes enable or disable them in
	 * sets of one axis.
	 */
	public JLabel dCheckLa16=new JLabel("　　  X ");
	public JLabel dCheckLa17=new JLabel("   Y ");
	public JLabel dCheckLa18=new JLabel("   Z ");
	public JLabel dCheckLa21=new JLabel("　　 　 ( ");
	public JLabel dCheckLa22=new JLabel(" <= 　X 　<= ");
	public JLabel dCheckLa23=new JLabel(" )");
	public JLabel dCheckLa24=new JLabel("　　　  ( ");
	public JLabel dCheckLa25=new JLabel(" <= 　Y 　<= ");
	public JLabel dCheckLa26=new JLabel(" )");
	public JLabel dCheckLa27=new JLabel("　　　  ( ");
	public JLabel dCheckLa28=new JLabel(" <= 　Z 　<= ");
	public JLabel dCheckLa29=new JLabel(" )");
	private JLabel drawCheck2La12=new JLabel(" 　　");
	private JLabel drawCheck2La10=new JLabel("　※機械座標系タブの設定を変更すると、入力可能範囲が");
	private JLabel drawCheck2La11=new JLabel("　　変化するので、必ず確認してください。");



	/**
	 * Choices 1–4 set the initial G54–G59, G90/G91, G00/G01 and G98/G99 modes. Choices 5 and 6
	 * pick the spindle and standby tools.
	 */
	public JComboBox<String> drawCheck2Choice1=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice2=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice3=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice4=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice5=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice6=new JComboBox<String>();
	/**
	 * When ticked, it enables the X, Y and Z boxes. Each ticked axis then makes the origin
	 * listener place that start coordinate at the machine origin, with Z at minus the tool length.
	 */
	public JCheckBox drawCheck2rb1=new JCheckBox("機械原点からスタート",false);

	public JCheckBox drawCheck2rbX=new JCheckBox("X軸",false);
	public JCheckBox drawCheck2rbY=new JCheckBox("Y軸",false);
	public JCheckBox drawCheck2rbZ=new JCheckBox("Z軸",false);


	//描画開始点の指定
	public JTextArea drawStartPointXTf1=new JTextArea("-300.0");
	/**
	 * The start defaults -300, -300 and -450 lie strictly inside the default draw-check limits, so
	 * the origin listener keeps them when it runs during construction.
	 */
	public JTextArea drawStartPointYTf2=new JTextArea("-300.0");
	public JTextArea drawStartPointZTf3=new JTextArea("-450.0");

	// 入力可能範囲(Min  Max)
	public JTextArea dCheckLimitTfXmin=new JTextArea("-600.0");
	/**
	 * Draw-check limit displays. Unlike the G54–G59 ones, the Z maximum here is lowered by the
	 * spindle tool length.
	 */
	public JTextArea dCheckLimitTfXmax=new JTextArea("0.0");
	public JTextArea dCheckLimitTfYmin=new JTextArea("-600.0");
	public JTextArea dCheckLimitTfYmax=new JTextArea("0.0");
	public JTextArea dCheckLimitTfZmin=new JTextArea("-600.0");
	public JTextArea dCheckLimitTfZmax=new JTextArea("0.0");

	/**
	 * Fifteen rows, 1 pixel apart. Rows 7–8 and 10–13 reuse dCheckPanel10–15, which are declared
	 * with the draw-check 1 fields.
	 */
	public JPanel drawCheck2Panel0=new JPanel(new GridLayout(15,1,0,1));
	private JPanel drawCheck2Panel1=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel2=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	/**
	 * The modal code row uses a 3-pixel horizontal gap so the four combo boxes sit apart.
	 */
	private JPanel drawCheck2Panel3=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));
	private JPanel drawCheck2Panel4=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel5=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel6=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel7=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel8=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel9=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));



	/**
	 * Public pocket/core and trochoid parameters. The constructor sets their defaults, and the d51
	 * field and choice listeners update them.
	 */
	public double ioRate;
	public double zfloat;
	public int repeatcount;
	public int ReRate;
	//DXF描画ステップ#1
	private JLabel d51la1=new JLabel("　・DXF（ 円 、円弧 、楕円 ）の描画ステップ角");
	private JLabel d51la01=new JLabel("　　");
	/**
	 * DXF step angle text. It is coloured, clamped on Enter and triggers repaints, but no variable
	 * in this class stores its value.
	 */
	public JTextArea d51tf1=new JTextArea("1.0");
	private JLabel d51la2=new JLabel(" 度 　( 0.05 <=  angle  <=   5   )");
	////ポケット/コア加工仕上げ円弧進入の比率#2
	private JLabel d51la9=new JLabel("　・ポケット/コア加工仕上げ円弧進入の比率");
	private JLabel d51la05=new JLabel("　　");
	/**
	 * Arc-entry ratio text; ioRate receives its clamped value on Enter or when focus is lost.
	 */
	public JTextArea d51tf5=new JTextArea("1.5");
	private JLabel d51la10=new JLabel(" mm  (   1  <=   iorate   <=   3   )");
	//ポケット/コア加工側面仕上げ時刃先逃がし量#3
	private JLabel d51la3=new JLabel("　・ポケット/コア加工側面仕上げ時刃先逃がし量");
	private JLabel d51la02=new JLabel("　　");
	/**
	 * Relief amount text; zfloat receives its clamped value on Enter or when focus is lost.
	 */
	public JTextArea d51tf2=new JTextArea("0.02");
	private JLabel d51la4=new JLabel(" mm  (   0  <=   zfloat   <=  0.5  )");
	///ポケット/コア加工側面仕上げ繰り返し回数#4
	private JLabel d51la5=new JLabel("　・ポケット/コア加工側面仕上げ繰り返し回数");
	private JLabel d51la03=new JLabel("　　");
	/**
	 * Repeat-count choice whose listener parses the selection into repeatcount.
	 */
	public JComboBox<String> d51Choice1=new JComboBox<String>();
	private JLabel d51la6=new JLabel(" 回　(   1  <=   count   <=   2   )");
	////ペリトロコイド曲線加工創成半径と偏心量の比率#5
	private JLabel d51la7=new JLabel("　・ペリトロコイド曲線加工創成半径と偏心量の比率");
	private JLabel d51la04=new JLabel("　　");
	/**
	 * Ratio choice whose listener parses the selection into ReRate.
	 */
	public JComboBox<String> d51Choice2=new JComboBox<String>();
	private JLabel d51la8=new JLabel("          (   6  <=     rate     <=   8  )");

	/**
	 * Single-cell wrapper that holds the 14-row d51 grid.
	 */
	public JPanel d51p001=new JPanel(new GridLayout(1,1,1,0));
	private JPanel d51p01=new JPanel(new GridLayout(14,1,1,2));
	private JPanel d51p1=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p2=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p3=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p4=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p5=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p6=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p7=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p8=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p9=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p10=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));



	//送り指令
	private JLabel f1La1=new JLabel("　・送り速度を入力してください。");
	/**
	 * The range shown here matches Fvalidate: 0 to 1000, both ends allowed.
	 */
	private JLabel f1La2=new JLabel("　　(  0  <=  f  <=  1000  )");
	private JLabel f1La3=new JLabel("　 　F1　：　");
	private JLabel f1La4=new JLabel("　　 F2　：　");
	private JLabel f1La5=new JLabel("　 　F3　：　");
	private JLabel f1La6=new JLabel("　 　F4　：　");
	private JLabel f1La7=new JLabel("　 　F5　：　");
	private JLabel f1La8=new JLabel("　 　F6　：　");
	private JLabel f1La9=new JLabel("　 　F7　：　");
	private JLabel f1La10=new JLabel("　 　F8　：　");
	private JLabel f1La11=new JLabel("　 　F9　：　");

	private JLabel f1La01=new JLabel("  mm / min");
	private JLabel f1La02=new JLabel("  mm / min");
	private JLabel f1La03=new JLabel("  mm / min");
	private JLabel f1La04=new JLabel("  mm / min");
	private JLabel f1La05=new JLabel("  mm / min");
	private JLabel f1La06=new JLabel("  mm / min");
	private JLabel f1La07=new JLabel("  mm / min");
	private JLabel f1La08=new JLabel("  mm / min");
	private JLabel f1La09=new JLabel("  mm / min");

	/**
	 * F1–F9 feed texts. They are coloured and reformatted on Enter only; no listener in this class
	 * copies their values anywhere.
	 */
	public JTextArea f1Tf1=new JTextArea("0.0");
	public JTextArea f1Tf2=new JTextArea("0.0");
	public JTextArea f1Tf3=new JTextArea("0.0");
	public JTextArea f1Tf4=new JTextArea("0.0");
	public JTextArea f1Tf5=new JTextArea("0.0");
	public JTextArea f1Tf6=new JTextArea("0.0");
	public JTextArea f1Tf7=new JTextArea("0.0");
	public JTextArea f1Tf8=new JTextArea("0.0");
	public JTextArea f1Tf9=new JTextArea("0.0");

	/**
	 * Fourteen rows and twelve panels: two headings, nine F rows and the empty f1Panel12.
	 */
	public JPanel f1Panel01=new JPanel(new GridLayout(14,1,0,2));
	private JPanel f1Panel1=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel2=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel3=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel4=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel5=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel6=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel7=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel8=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel9=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel10=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel11=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel12=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

    //----------------------------------------------------------------------------------------------------------
    public toolHparaPanel(final HighlightCursorTextArea in,final ncDrawPanel p){
        //-----------------------------------------------------------
        // 工具長補正量入力画面設定
        //-----------------------------------------------------------
        
        drawCheck2Choice5.addItemListener(new ItemListener() {
            // Spindle-tool listener. It is attached before the box has items, so adding "00"
            // during construction already runs it, while the standby box is still empty and the
            // equality test is false. JComboBox sends a deselect and a select event per change,
            // and both arrive with the new item selected, so the body runs twice per pick and
            // gives the same result each time.
            @Override public void itemStateChanged(ItemEvent ie) {
                // On a clash, standby moves one index up. From index 10 ("10") there is no next
                // item, so standby wraps to index 0 ("00"). Changing standby fires its own
                // listener, which now sees two different values and leaves the spindle box alone.
                if(drawCheck2Choice5.getSelectedItem().equals(drawCheck2Choice6.getSelectedItem())){
                    //末尾（set）のコンボボックスと選択状態が同じ場合は末尾の次の要素を選択
                    if(drawCheck2Choice6.getItemCount()>drawCheck2Choice5.getSelectedIndex()+1){
                        drawCheck2Choice6.setSelectedIndex(drawCheck2Choice5.getSelectedIndex()+1);
                    }
                    else{
                        //次の要素が無い場合は「00」を選択させる
                        drawCheck2Choice6.setSelectedIndex(0);
                    }
                }//if
                // hoseiL is the negated length of the chosen tool. "00" gives 0.0, and "03" with
                // toolLengthTf103 at 120.5 gives -120.5. Only the T01–T10 lengths are read here;
                // the H offsets play no part.
                double hoseiL=0.0;
                if(drawCheck2Choice5.getSelectedItem().equals("00")){hoseiL=0.0;}
                else if(drawCheck2Choice5.getSelectedItem().equals("01")){hoseiL=-1.0*Double.parseDouble(toolLengthTf101.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("02")){hoseiL=-1.0*Double.parseDouble(toolLengthTf102.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("03")){hoseiL=-1.0*Double.parseDouble(toolLengthTf103.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("04")){hoseiL=-1.0*Double.parseDouble(toolLengthTf104.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("05")){hoseiL=-1.0*Double.parseDouble(toolLengthTf105.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("06")){hoseiL=-1.0*Double.parseDouble(toolLengthTf106.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("07")){hoseiL=-1.0*Double.parseDouble(toolLengthTf107.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("08")){hoseiL=-1.0*Double.parseDouble(toolLengthTf108.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("09")){hoseiL=-1.0*Double.parseDouble(toolLengthTf109.getText());}
                else if(drawCheck2Choice5.getSelectedItem().equals("10")){hoseiL=-1.0*Double.parseDouble(toolLengthTf110.getText());}
                // nowSpindleT keeps the chosen text, and nowToolL the positive length that the
                // origin and Z-travel listeners later subtract from 0.
                nowSpindleT = ((String) drawCheck2Choice5.getSelectedItem());
                nowToolL = Math.abs(hoseiL);
                // The draw-check Z maximum becomes hoseiL, so a 120.5 mm tool shows "-120.5". A T
                // length of exactly 0 gives -0.0, which Double.toString writes as "-0.0", while
                // "00" writes "0.0".
                dCheckLimitTfZmax.setText(Double.toString(hoseiL));
                // A start Z above the new maximum is pulled down to it: start -100.0 with maximum
                // -120.5 becomes "-120.5", and the document listener re-runs workhaniZvalidate.
                // Values at or below the maximum stay as typed. ncDrawPanel.drawStartPointZ is
                // taken from this text the next time the origin listener runs.
                if(Double.parseDouble(drawStartPointZTf3.getText())>hoseiL){drawStartPointZTf3.setText(dCheckLimitTfZmax.getText());}
            }
        });
        drawCheck2Choice6.addItemListener(new ItemListener() {
            // Standby-tool listener, the mirror of the spindle one. On a clash the spindle box
            // steps one index down, and from index 0 it wraps to the last item. During
            // construction, adding "00" here clashes with spindle "00"; the last index of the
            // one-item list is then 0, already selected, so nothing changes.
            @Override public void itemStateChanged(ItemEvent ie) {
                if(drawCheck2Choice6.getSelectedItem().equals(drawCheck2Choice5.getSelectedItem())){
                    //先頭（get）のコンボボックスと選択状態が同じ場合は先頭（set）を一つ前の要素にする
                    if(0<=drawCheck2Choice6.getSelectedIndex()-1){
                        drawCheck2Choice5.setSelectedIndex(drawCheck2Choice6.getSelectedIndex()-1);
                    }
                    else{
                        drawCheck2Choice5.setSelectedIndex(drawCheck2Choice6.getItemCount()-1);                    //要素の最後を参照
                    }
                }//if
                // Only the standby number is stored; no length or limit is derived from the
                // standby tool.
                nowTaikiT = ((String) drawCheck2Choice6.getSelectedItem());
                ncDrawPanel.clickCounter = 1;                                                                       //クリックカウンタをリセット
                ncDrawPanel.scaleON = 0;                                                                            //拡大・移動状態をリセット
                // The reset pair and the repaint of p end most draw-check listeners, so they run
                // here after every standby change.
                p.repaint();
            }
        });
        drawCheck2rb1.addItemListener(new ItemListener() {
            // Start-from-origin box. Ticking it enables the three axis boxes and greys out the
            // start and limit widgets of any axis box already ticked. Unticking disables the axis
            // boxes again, keeps their ticks as they are, and re-enables every start and limit
            // widget.
            @Override public void itemStateChanged(ItemEvent ie) {
                if(drawCheck2rb1.isSelected()){
                    //動作範囲限定表示モード
                    drawCheck2rbX.setEnabled(true);
                    drawCheck2rbY.setEnabled(true);
                    drawCheck2rbZ.setEnabled(true);
                    // Each axis is tested on its own, so any mix of X, Y and Z can be fixed at
                    // once. Unticked axes keep the enabled state they already had.
                    if(drawCheck2rbX.isSelected()){
                        //X軸のみ動作範囲限定表示モード
                        dCheckLa16.setEnabled(false);
                        dCheckLa21.setEnabled(false);
                        dCheckLa22.setEnabled(false);
                        dCheckLa23.setEnabled(false);
                        drawStartPointXTf1.setEnabled(false);
                        dCheckLimitTfXmin.setEnabled(false);
                        dCheckLimitTfXmax.setEnabled(false);
                    }
                    if(drawCheck2rbY.isSelected()){
                        //Y軸のみ動作範囲限定表示モード
                        dCheckLa17.setEnabled(false);
                        dCheckLa24.setEnabled(false);
                        dCheckLa25.setEnabled(false);
                        dCheckLa26.setEnabled(false);
                        drawStartPointYTf2.setEnabled(false);
                        dCheckLimitTfYmin.setEnabled(false);
                        dCheckLimitTfYmax.setEnabled(false);
                    }
                    if(drawCheck2rbZ.isSelected()){
                        //Z軸のみ動作範囲限定表示モード
                        dCheckLa18.setEnabled(false);
                        dCheckLa27.setEnabled(false);
                        dCheckLa28.setEnabled(false);
                        dCheckLa29.setEnabled(false);
                        drawStartPointZTf3.setEnabled(false);
                        dCheckLimitTfZmin.setEnabled(false);
                        dCheckLimitTfZmax.setEnabled(false);
                    }
                }//if
                else{
                    //通常動作範囲編集モード
                    drawCheck2rbX.setEnabled(false);
                    drawCheck2rbY.setEnabled(false);
                    drawCheck2rbZ.setEnabled(false);
                    dCheckLa16.setEnabled(true);
                    dCheckLa17.setEnabled(true);
                    dCheckLa18.setEnabled(true);
                    dCheckLa21.setEnabled(true);
                    dCheckLa22.setEnabled(true);
                    dCheckLa23.setEnabled(true);
                    dCheckLa24.setEnabled(true);
                    dCheckLa25.setEnabled(true);
                    dCheckLa26.setEnabled(true);
                    dCheckLa27.setEnabled(true);
                    dCheckLa28.setEnabled(true);
                    dCheckLa29.setEnabled(true);
                    drawStartPointXTf1.setEnabled(true);
                    drawStartPointYTf2.setEnabled(true);
                    drawStartPointZTf3.setEnabled(true);
                    dCheckLimitTfXmin.setEnabled(true);
                    dCheckLimitTfXmax.setEnabled(true);
                    dCheckLimitTfYmin.setEnabled(true);
                    dCheckLimitTfYmax.setEnabled(true);
                    dCheckLimitTfZmin.setEnabled(true);
                    dCheckLimitTfZmax.setEnabled(true);
                }//else
                ncDrawPanel.clickCounter = 1;//クリックカウンタをリセット
                ncDrawPanel.scaleON = 0;//拡大・移動状態をリセット
                p.repaint();
            }
        });
        drawCheck2rbX.addItemListener(new ItemListener() {
            // X axis box. It toggles only the X start row and the X limit row, and does not test
            // drawCheck2rb1. The box is only enabled by this class while drawCheck2rb1 is ticked.
            // The fixed start X of 0.0 is applied by the origin listener, not here.
            @Override public void itemStateChanged(ItemEvent ie) {
                if(drawCheck2rbX.isSelected()){
                    dCheckLa16.setEnabled(false);
                    dCheckLa21.setEnabled(false);
                    dCheckLa22.setEnabled(false);
                    dCheckLa23.setEnabled(false);
                    drawStartPointXTf1.setEnabled(false);
                    dCheckLimitTfXmin.setEnabled(false);
                    dCheckLimitTfXmax.setEnabled(false);
                }//if
                else{
                    dCheckLa16.setEnabled(true);
                    dCheckLa21.setEnabled(true);
                    dCheckLa22.setEnabled(true);
                    dCheckLa23.setEnabled(true);
                    drawStartPointXTf1.setEnabled(true);
                    dCheckLimitTfXmin.setEnabled(true);
                    dCheckLimitTfXmax.setEnabled(true);
                }//else
            }
        });
        drawCheck2rbY.addItemListener(new ItemListener() {
            // Same as the X box for the Y label, start field and limits. A ticked Y makes the
            // origin listener use 0.0 as start Y.
            @Override public void itemStateChanged(ItemEvent ie) {
                if(drawCheck2rbY.isSelected()){
                    dCheckLa17.setEnabled(false);
                    dCheckLa24.setEnabled(false);
                    dCheckLa25.setEnabled(false);
                    dCheckLa26.setEnabled(false);
                    drawStartPointYTf2.setEnabled(false);
                    dCheckLimitTfYmin.setEnabled(false);
                    dCheckLimitTfYmax.setEnabled(false);
                }//if
                else{
                    dCheckLa17.setEnabled(true);
                    dCheckLa24.setEnabled(true);
                    dCheckLa25.setEnabled(true);
                    dCheckLa26.setEnabled(true);
                    drawStartPointYTf2.setEnabled(true);
                    dCheckLimitTfYmin.setEnabled(true);
                    dCheckLimitTfYmax.setEnabled(true);
                }//else
            }
        });
        drawCheck2rbZ.addItemListener(new ItemListener() {
            // Same for Z. A ticked Z makes the origin listener use minus nowToolL as start Z, for
            // example -120.5 for a 120.5 mm spindle tool.
            @Override public void itemStateChanged(ItemEvent ie) {
                if(drawCheck2rbZ.isSelected()){
                    dCheckLa18.setEnabled(false);
                    dCheckLa27.setEnabled(false);
                    dCheckLa28.setEnabled(false);
                    dCheckLa29.setEnabled(false);
                    drawStartPointZTf3.setEnabled(false);
                    dCheckLimitTfZmin.setEnabled(false);
                    dCheckLimitTfZmax.setEnabled(false);
                }//if
                else{
                    dCheckLa18.setEnabled(true);
                    dCheckLa27.setEnabled(true);
                    dCheckLa28.setEnabled(true);
                    dCheckLa29.setEnabled(true);
                    drawStartPointZTf3.setEnabled(true);
                    dCheckLimitTfZmin.setEnabled(true);
                    dCheckLimitTfZmax.setEnabled(true);
                }//else
            }
        });
        
        dCheckRb1.addItemListener(new ItemListener(){
            // The handlers ignore whether their event is a select or a deselect. Inside the
            // ButtonGroup, the deselected radio's event comes first and the newly selected radio's
            // event last, so G00mode ends up matching the selected radio.
            @Override public void itemStateChanged(ItemEvent e){
                ncDrawPanel.G00mode = true;
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });
        dCheckRb2.addItemListener(new ItemListener(){
            // Selecting the non-linear radio sets G00mode to false. Clicking a radio that is
            // already selected fires no item event, so no reset or repaint happens then.
            @Override public void itemStateChanged(ItemEvent e){
                ncDrawPanel.G00mode = false;
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });
        dCheckRb3.addItemListener(new ItemListener(){
            // Corner radios: the linear radio sets hoseiCornerMode to false and the arc radio sets
            // it to true, with the same paired-event order as the G00 radios.
            @Override public void itemStateChanged(ItemEvent e){
                ncDrawPanel.hoseiCornerMode = false;
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });
        dCheckRb4.addItemListener(new ItemListener(){
            // Arc corner choice; the same reset pair and repaint follow as for the linear choice.
            @Override public void itemStateChanged(ItemEvent e){
                ncDrawPanel.hoseiCornerMode = true;
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });

        dCheckRb5.addItemListener(new ItemListener(){
            // This box sits beside the tool-radius-compensation path label and copies its own
            // state into ncDrawPanel.hoseiOnOffMode, so ticked means true. It starts ticked before
            // the listener is attached, so the first write happens only on the first toggle.
            @Override public void itemStateChanged(ItemEvent e){
                ncDrawPanel.hoseiOnOffMode = dCheckRb5.isSelected();
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });

        dCheckRb8.addItemListener(new ItemListener(){
            // Travel-box box. When ticked, the corners are projected from the start point and the
            // kadouHani limits. When unticked, every corner is zeroed and only the origin point is
            // projected. The same two blocks are repeated in the origin listener and in the three
            // travel-length listeners, so any change to the projection must be made in all five
            // places.
            @Override public void itemStateChanged(ItemEvent ie) {
                if(dCheckRb8.isSelected()){
                    // The origin point is projected as x·cosA + y·cosB + z·cosC. The int cast
                    // truncates toward zero, so 12.9 becomes 12 and -12.9 becomes -12.
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    // Corners shift the start point by the travel limits. Odd corners subtract
                    // kadouHaniXN and even ones kadouHaniXP; corners 3, 4, 7 and 8 also subtract
                    // kadouHaniYN, and 5–8 subtract kadouHaniZN. With origin A and 600 mm X travel
                    // (XN -600, XP 0), start X -300 gives 300 for odd corners and -300 for even
                    // ones.
                    ncDrawPanel.kikaiWakuX1 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX2 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX3 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX4 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX5 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    // Corner 6 pairs the +X limit with the Z shift, (x-XP, y, z-ZN). Corners 7 and
                    // 8 add the Y shift, completing the far face of the box.
                    p.kikaiWakuX6 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX7 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX8 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    // The vertical projection uses only Y and Z: y·sinB + z·tanC. Corners that
                    // differ only in X share a value, so four Y values serve eight corners: Y1 the
                    // start, Y2 shifted by YN, Y3 by ZN and Y4 by both.
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    // Y1 equals the origin's Y value because corner 1 moves only along X.
                    p.kikaiWakuY1 = p.kikaiGentenY;
                    p.kikaiWakuY2 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY3 = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                    p.kikaiWakuY4 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                }//if
                else{
                    // With the box unticked, the origin marker is still projected so that it stays
                    // current, and all twelve corner values are set to 0.
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = 0;
                    ncDrawPanel.kikaiWakuX2 = 0;
                    ncDrawPanel.kikaiWakuX3 = 0;
                    ncDrawPanel.kikaiWakuX4 = 0;
                    ncDrawPanel.kikaiWakuX5 = 0;
                    p.kikaiWakuX6 = 0;
                    p.kikaiWakuX7 = 0;
                    p.kikaiWakuX8 = 0;
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = 0;
                    p.kikaiWakuY2 = 0;
                    p.kikaiWakuY3 = 0;
                    p.kikaiWakuY4 = 0;
                }//else
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });
        gentenChoice.addItemListener(new ItemListener() {
            // Origin listener. It is attached before the items are added, so adding "A" runs it
            // once during construction with the 600.0 defaults. Each change also fires twice, once
            // for the deselect and once for the select event. Each run turns the position and
            // gentenTf1–3 into limit texts on both offset screens, haniX/Y/Z, the ncDrawPanel
            // limits, the start point and the travel box.
            @Override public void itemStateChanged(ItemEvent ie) {
                // A keeps X between -travel and 0: with gentenTf1 at "600.0" both X minimum texts
                // read "-600.0", XN becomes -600.0 and XP 0.0. The minimum text joins a minus sign
                // to the field text without parsing it.
                if(gentenChoice.getSelectedItem().equals("A")){
                    gentenSelect = 1;
                    G54G59LimitTfXmin.setText("-"+gentenTf1.getText());
                    G54G59LimitTfXmax.setText("0.0");
                    dCheckLimitTfXmin.setText("-"+gentenTf1.getText());
                    dCheckLimitTfXmax.setText("0.0");
                    ncDrawPanel.kadouHaniXN = -1.0*Double.parseDouble(gentenTf1.getText());
                    ncDrawPanel.kadouHaniXP = 0.0;
                }//if
                else if(gentenChoice.getSelectedItem().equals("B")){
                    // B centres X with half the travel on each side, formatted by df. 600.0 gives
                    // "-300.0" and "300.0", and 500.5 gives "-250.25" and "250.25".
                    gentenSelect = 2;
                    G54G59LimitTfXmin.setText("-"+df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    G54G59LimitTfXmax.setText(df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    dCheckLimitTfXmin.setText("-"+df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    dCheckLimitTfXmax.setText(df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    ncDrawPanel.kadouHaniXN = -0.5*Double.parseDouble(gentenTf1.getText());
                    ncDrawPanel.kadouHaniXP = 0.5*Double.parseDouble(gentenTf1.getText());
                }//else if
                else if(gentenChoice.getSelectedItem().equals("C")){
                    // C keeps X between 0 and +travel: 600.0 gives "0.0" and "600.0", with XN 0
                    // and XP 600.
                    gentenSelect = 3;
                    G54G59LimitTfXmin.setText("0.0");
                    G54G59LimitTfXmax.setText(gentenTf1.getText());
                    dCheckLimitTfXmin.setText("0.0");
                    dCheckLimitTfXmax.setText(gentenTf1.getText());
                    ncDrawPanel.kadouHaniXN = 0.0;
                    ncDrawPanel.kadouHaniXP = Double.parseDouble(gentenTf1.getText());
                }//else if                
                // Y and Z do not depend on the origin choice; on the G54–G59 screen they always
                // run from minus the travel up to "0.0".
                G54G59LimitTfYmin.setText("-"+gentenTf2.getText());
                G54G59LimitTfYmax.setText("0.0");
                G54G59LimitTfZmin.setText("-"+gentenTf3.getText());
                G54G59LimitTfZmax.setText("0.0");
                dCheckLimitTfYmin.setText("-"+gentenTf2.getText());
                dCheckLimitTfYmax.setText("0.0");
                dCheckLimitTfZmin.setText("-"+gentenTf3.getText());
                // With nowToolL at 120.5, the draw-check Z maximum reads "-120.5" while the
                // G54–G59 Z maximum stays "0.0".
                dCheckLimitTfZmax.setText(Double.toString(0.0-nowToolL));//主軸工具の工具長を残す
                // The work-offset checks read haniX/Y/Z on the next edit of each field, so fields
                // that are already filled are not recoloured by this change.
                haniX = Double.parseDouble(gentenTf1.getText());
                haniY = Double.parseDouble(gentenTf2.getText());
                haniZ = Double.parseDouble(gentenTf3.getText());
                // Y and Z travel always extend in the negative direction from the origin: 400 mm
                // of Y travel gives YN -400 and YP 0.
                ncDrawPanel.kadouHaniYN = -1.0*Double.parseDouble(gentenTf2.getText());
                ncDrawPanel.kadouHaniYP = 0.0;
                ncDrawPanel.kadouHaniZN = -1.0*Double.parseDouble(gentenTf3.getText());
                ncDrawPanel.kadouHaniZP = 0.0;
                //描画開始点が空または範囲外の場合は範囲の中央に設定する
                if(drawCheck2rb1.isSelected()&&drawCheck2rbX.isSelected()){ncDrawPanel.drawStartPointX = 0.0;}
                else{if(!drawStartPointXTf1.getText().equals("")&&    //Xの範囲内か比較
                        (Double.parseDouble(drawStartPointXTf1.getText())>Double.parseDouble(dCheckLimitTfXmin.getText()))&&
                        (Double.parseDouble(drawStartPointXTf1.getText())<Double.parseDouble(dCheckLimitTfXmax.getText()))){
                        ncDrawPanel.drawStartPointX = Double.parseDouble(drawStartPointXTf1.getText());
                }//if
                else{
                    // Midpoint = limit minimum + half the travel. With 600 mm: origin A gives
                    // -600+300 = "-300.0", B gives -300+300 = "0.0", and C gives 0+300 = "300.0".
                    // BigDecimal.valueOf(...).toPlainString() keeps the text free of exponent
                    // notation. Writing the field fires workhaniXvalidate.
                    drawStartPointXTf1.setText((BigDecimal.valueOf(Double.parseDouble(dCheckLimitTfXmin.getText())+Double.parseDouble(gentenTf1.getText())*0.5)).toPlainString());
                    ncDrawPanel.drawStartPointX = Double.parseDouble(drawStartPointXTf1.getText());}//else
                }//else
                // Start Y follows the same rule against the Y limits; with 600 mm of Y travel the
                // midpoint is -600+300 = -300.0.
                if(drawCheck2rb1.isSelected()&&drawCheck2rbY.isSelected()){ncDrawPanel.drawStartPointY = 0.0;}
                else{if(!drawStartPointYTf2.getText().equals("")&&    //Yの範囲内か比較
                        (Double.parseDouble(drawStartPointYTf2.getText())>Double.parseDouble(dCheckLimitTfYmin.getText()))&&
                        (Double.parseDouble(drawStartPointYTf2.getText())<Double.parseDouble(dCheckLimitTfYmax.getText()))){
                        ncDrawPanel.drawStartPointY = Double.parseDouble(drawStartPointYTf2.getText());
                }//if
                else{
                    drawStartPointYTf2.setText((BigDecimal.valueOf(Double.parseDouble(dCheckLimitTfYmin.getText())+Double.parseDouble(gentenTf2.getText())*0.5)).toPlainString());
                    ncDrawPanel.drawStartPointY = Double.parseDouble(drawStartPointYTf2.getText());}//else
                }//else
                // Start Z: a ticked Z box starts at minus nowToolL. Otherwise the upper bound is
                // the tool-lowered maximum. With 600 mm of Z travel and a 120.5 mm tool, a value
                // must lie strictly between -600 and -120.5: -450.0 stays, and -100.0 is replaced.
                if(drawCheck2rb1.isSelected()&&drawCheck2rbZ.isSelected()){ncDrawPanel.drawStartPointZ = -1.0*nowToolL;}
                else{if(!drawStartPointZTf3.getText().equals("")&&    //Zの範囲内か比較
                        (Double.parseDouble(drawStartPointZTf3.getText())>Double.parseDouble(dCheckLimitTfZmin.getText()))&&
                        (Double.parseDouble(drawStartPointZTf3.getText())<Double.parseDouble(dCheckLimitTfZmax.getText()))){
                        ncDrawPanel.drawStartPointZ = Double.parseDouble(drawStartPointZTf3.getText());
                }//if
                else{
                    // The Z midpoint ignores the tool length. It is always the minimum plus half
                    // the Z travel, so with 600 mm it lands at "-300.0" whatever tool is in the
                    // spindle.
                    drawStartPointZTf3.setText((BigDecimal.valueOf(Double.parseDouble(dCheckLimitTfZmin.getText())+Double.parseDouble(gentenTf3.getText())*0.5)).toPlainString());
                    ncDrawPanel.drawStartPointZ = Double.parseDouble(drawStartPointZTf3.getText());}//else
                }//else
                // The box is projected only after all three start values are settled, because
                // every corner uses the new start point and the new kadouHani limits.
                if(dCheckRb8.isSelected()){
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX2 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX3 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX4 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX5 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX6 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX7 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX8 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = p.kikaiGentenY;
                    p.kikaiWakuY2 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY3 = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                    p.kikaiWakuY4 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                }
                else{
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = 0;
                    ncDrawPanel.kikaiWakuX2 = 0;
                    ncDrawPanel.kikaiWakuX3 = 0;
                    ncDrawPanel.kikaiWakuX4 = 0;
                    ncDrawPanel.kikaiWakuX5 = 0;
                    p.kikaiWakuX6 = 0;
                    p.kikaiWakuX7 = 0;
                    p.kikaiWakuX8 = 0;
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = 0;
                    p.kikaiWakuY2 = 0;
                    p.kikaiWakuY3 = 0;
                    p.kikaiWakuY4 = 0;
                }
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });

        d51Choice1.addItemListener(new ItemListener() {
            // The selected "1" or "2" is parsed into repeatcount. Adding "1" during construction
            // already runs this listener, before the constructor also sets repeatcount to 1
            // directly.
            @Override public void itemStateChanged(ItemEvent ie) {repeatcount = Integer.parseInt(
                        (String)d51Choice1.getSelectedItem());ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });
        d51Choice2.addItemListener(new ItemListener() {
            // The selected "6", "7" or "8" is parsed into ReRate. The first addItem sets ReRate to
            // 6 during construction in the same way.
            @Override public void itemStateChanged(ItemEvent ie) {ReRate = Integer.parseInt(
                        (String)d51Choice2.getSelectedItem());
                ncDrawPanel.clickCounter = 1;
                ncDrawPanel.scaleON = 0;
                p.repaint();
            }
        });

        // All twenty tool fields get a 60×20 preferred size. FlowLayout rows honour preferred
        // sizes, so this fixes their width in each row.
        toolLengthTf1.setPreferredSize(new Dimension(60,20));    //textfieldのサイズ調整
        toolLengthTf2.setPreferredSize(new Dimension(60,20));
        toolLengthTf3.setPreferredSize(new Dimension(60,20));
        toolLengthTf4.setPreferredSize(new Dimension(60,20));
        toolLengthTf5.setPreferredSize(new Dimension(60,20));
        toolLengthTf6.setPreferredSize(new Dimension(60,20));
        toolLengthTf7.setPreferredSize(new Dimension(60,20));
        toolLengthTf8.setPreferredSize(new Dimension(60,20));
        toolLengthTf9.setPreferredSize(new Dimension(60,20));
        toolLengthTf10.setPreferredSize(new Dimension(60,20));
        toolLengthTf101.setPreferredSize(new Dimension(60,20));
        toolLengthTf102.setPreferredSize(new Dimension(60,20));
        toolLengthTf103.setPreferredSize(new Dimension(60,20));
        toolLengthTf104.setPreferredSize(new Dimension(60,20));
        toolLengthTf105.setPreferredSize(new Dimension(60,20));
        toolLengthTf106.setPreferredSize(new Dimension(60,20));
        toolLengthTf107.setPreferredSize(new Dimension(60,20));
        toolLengthTf108.setPreferredSize(new Dimension(60,20));
        toolLengthTf109.setPreferredSize(new Dimension(60,20));
        toolLengthTf110.setPreferredSize(new Dimension(60,20));
        // Each tool field gets a lowered etched border so it reads as an input box inside the
        // borderless flow rows.
        toolLengthTf1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf4.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf5.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf6.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf7.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf8.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf9.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf10.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf101.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf102.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf103.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf104.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf105.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf106.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf107.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf108.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf109.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolLengthTf110.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        // Every tool field shows the one shared popup menu in.menu when right-clicked.
        toolLengthTf1.setComponentPopupMenu(in.menu);
        toolLengthTf2.setComponentPopupMenu(in.menu);
        toolLengthTf3.setComponentPopupMenu(in.menu);
        toolLengthTf4.setComponentPopupMenu(in.menu);
        toolLengthTf5.setComponentPopupMenu(in.menu);
        toolLengthTf6.setComponentPopupMenu(in.menu);
        toolLengthTf7.setComponentPopupMenu(in.menu);
        toolLengthTf8.setComponentPopupMenu(in.menu);
        toolLengthTf9.setComponentPopupMenu(in.menu);
        toolLengthTf10.setComponentPopupMenu(in.menu);
        toolLengthTf101.setComponentPopupMenu(in.menu);
        toolLengthTf102.setComponentPopupMenu(in.menu);
        toolLengthTf103.setComponentPopupMenu(in.menu);
        toolLengthTf104.setComponentPopupMenu(in.menu);
        toolLengthTf105.setComponentPopupMenu(in.menu);
        toolLengthTf106.setComponentPopupMenu(in.menu);
        toolLengthTf107.setComponentPopupMenu(in.menu);
        toolLengthTf108.setComponentPopupMenu(in.menu);
        toolLengthTf109.setComponentPopupMenu(in.menu);
        toolLengthTf110.setComponentPopupMenu(in.menu);
        
        // Rows 3 to 12 each get five parts in this order: Hnn label, H field, " mm 、Tnn" label, T
        // field and " mm".
        toolLengthPanel1.add(toolLengthLa1);
        toolLengthPanel2.add(toolLengthLa2);
        toolLengthPanel3.add(toolLengthLa3);
        toolLengthPanel3.add(toolLengthTf1);
        toolLengthPanel3.add(toolLengthLa01);
        toolLengthPanel3.add(toolLengthTf101);
        toolLengthPanel3.add(toolLengthLa1101);
        toolLengthPanel4.add(toolLengthLa4);
        toolLengthPanel4.add(toolLengthTf2);
        toolLengthPanel4.add(toolLengthLa02);
        toolLengthPanel4.add(toolLengthTf102);
        toolLengthPanel4.add(toolLengthLa1102);
        toolLengthPanel5.add(toolLengthLa5);
        toolLengthPanel5.add(toolLengthTf3);
        toolLengthPanel5.add(toolLengthLa03);
        toolLengthPanel5.add(toolLengthTf103);
        toolLengthPanel5.add(toolLengthLa1103);
        toolLengthPanel6.add(toolLengthLa6);
        toolLengthPanel6.add(toolLengthTf4);
        toolLengthPanel6.add(toolLengthLa04);
        toolLengthPanel6.add(toolLengthTf104);
        toolLengthPanel6.add(toolLengthLa1104);
        toolLengthPanel7.add(toolLengthLa7);
        toolLengthPanel7.add(toolLengthTf5);
        toolLengthPanel7.add(toolLengthLa05);
        toolLengthPanel7.add(toolLengthTf105);
        toolLengthPanel7.add(toolLengthLa1105);
        toolLengthPanel8.add(toolLengthLa8);
        toolLengthPanel8.add(toolLengthTf6);
        toolLengthPanel8.add(toolLengthLa06);
        toolLengthPanel8.add(toolLengthTf106);
        toolLengthPanel8.add(toolLengthLa1106);
        toolLengthPanel9.add(toolLengthLa9);
        toolLengthPanel9.add(toolLengthTf7);
        toolLengthPanel9.add(toolLengthLa07);
        toolLengthPanel9.add(toolLengthTf107);
        toolLengthPanel9.add(toolLengthLa1107);
        toolLengthPanel10.add(toolLengthLa10);
        toolLengthPanel10.add(toolLengthTf8);
        toolLengthPanel10.add(toolLengthLa08);
        toolLengthPanel10.add(toolLengthTf108);
        toolLengthPanel10.add(toolLengthLa1108);
        toolLengthPanel11.add(toolLengthLa11);
        toolLengthPanel11.add(toolLengthTf9);
        toolLengthPanel11.add(toolLengthLa09);
        toolLengthPanel11.add(toolLengthTf109);
        toolLengthPanel11.add(toolLengthLa1109);
        toolLengthPanel12.add(toolLengthLa12);
        toolLengthPanel12.add(toolLengthTf10);
        toolLengthPanel12.add(toolLengthLa010);
        toolLengthPanel12.add(toolLengthTf110);
        toolLengthPanel12.add(toolLengthLa1110);
        toolLengthPanel13.add(toolLengthLa13);
        toolLengthPanel14.add(toolLengthLa14);
        toolLengthPanel15.add(toolLengthLa15);
        // Rows go into the 15-row grid from top to bottom: two headings, ten H/T rows and three
        // notes.
        toolLengthPanel0.add(toolLengthPanel1);
        toolLengthPanel0.add(toolLengthPanel2);
        toolLengthPanel0.add(toolLengthPanel3);
        toolLengthPanel0.add(toolLengthPanel4);
        toolLengthPanel0.add(toolLengthPanel5);
        toolLengthPanel0.add(toolLengthPanel6);
        toolLengthPanel0.add(toolLengthPanel7);
        toolLengthPanel0.add(toolLengthPanel8);
        toolLengthPanel0.add(toolLengthPanel9);
        toolLengthPanel0.add(toolLengthPanel10);
        toolLengthPanel0.add(toolLengthPanel11);
        toolLengthPanel0.add(toolLengthPanel12);
        toolLengthPanel0.add(toolLengthPanel13);
        toolLengthPanel0.add(toolLengthPanel14);
        toolLengthPanel0.add(toolLengthPanel15);
        
        toolLengthTf1.addFocusListener(new FocusListener(){
            // Every focus listener in this class does the same on gaining focus: it disables
            // in.menuUndo and in.menuRedo, stores the field in in.publicTextArea and sets
            // in.decimalMode. Losing focus does nothing, so in.publicTextArea keeps pointing at
            // the last focused field.
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf1;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H02 field; it gets the same focus bookkeeping as H01, recorded as the field in
        // in.publicTextArea.
        toolLengthTf2.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf2;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H03 field, recorded in in.publicTextArea when it gains focus.
        toolLengthTf3.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf3;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H04 field; the undo and redo menu items of in are disabled while it is focused.
        toolLengthTf4.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf4;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H05 field; it gets the same focus hand-over to in as the other H fields.
        toolLengthTf5.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf5;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H06 field, stored in in.publicTextArea with decimalMode on.
        toolLengthTf6.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf6;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H07 field, same focus bookkeeping.
        toolLengthTf7.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf7;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H08 field, same focus bookkeeping.
        toolLengthTf8.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf8;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H09 field, same focus bookkeeping.
        toolLengthTf9.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf9;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // H10 field, the last of the offset fields that hand themselves to in.
        toolLengthTf10.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf10;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T01 field. Its length is also what the spindle box reads when "01" is chosen.
        toolLengthTf101.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf101;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T02 field, recorded in in.publicTextArea on focus.
        toolLengthTf102.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf102;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T03 field, same focus bookkeeping.
        toolLengthTf103.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf103;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T04 field, same focus bookkeeping.
        toolLengthTf104.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf104;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T05 field, same focus bookkeeping.
        toolLengthTf105.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf105;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T06 field, same focus bookkeeping.
        toolLengthTf106.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf106;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T07 field, same focus bookkeeping.
        toolLengthTf107.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf107;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T08 field, same focus bookkeeping.
        toolLengthTf108.addFocusListener(new FocusListener(){
            @Override  public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf108;
                in.decimalMode =true;

            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T09 field, same focus bookkeeping.
        toolLengthTf109.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf109;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // T10 field, read by the spindle box when "10" is chosen.
        toolLengthTf110.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolLengthTf110;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        
        
        // Inserts and removals both re-run the H range check, so typing and deleting recolour the
        // field at once. changedUpdate is left empty because plain-text documents report attribute
        // changes there, not edits.
        toolLengthTf1.getDocument().addDocumentListener(new DocumentListener() {
            // toolParaHvalidate allows -1000 to 500 inclusive: "-1000" is white, while "-1000.1"
            // and the empty text are pink.
            @Override  public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf1);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf1);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H02 check: "500" is the highest white value, and "500.01" turns pink.
        toolLengthTf2.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf2);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf2);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H03 check: "-12.5" is white; "abc" fails to parse and is pink.
        toolLengthTf3.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf3);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf3);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H04 check: a lone "-" typed on the way to a negative number is pink until a digit
        // follows.
        toolLengthTf4.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf4);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf4);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H05 check on every insert and delete.
        toolLengthTf5.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf5);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf5);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H06 check on every insert and delete.
        toolLengthTf6.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf6);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf6);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H07 check on every insert and delete.
        toolLengthTf7.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf7);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf7);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H08 check on every insert and delete.
        toolLengthTf8.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf8);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf8);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H09 check on every insert and delete.
        toolLengthTf9.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf9);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf9);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // H10 check on every insert and delete.
        toolLengthTf10.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf10);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaHvalidate(toolLengthTf10);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // The T fields use toolParaLvalidate instead, which allows 0 to 500, so a negative length
        // such as "-5" turns pink.
        toolLengthTf101.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf101);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf101);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // T02 check: "0" is white and "500" is white.
        toolLengthTf102.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf102);
            }
            @Override   public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf102);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // T03 check: "500.5" is pink.
        toolLengthTf103.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf103);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf103);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // T04 check on every insert and delete.
        toolLengthTf104.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf104);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf104);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // T05 check on every insert and delete.
        toolLengthTf105.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf105);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf105);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // T06 check on every insert and delete.
        toolLengthTf106.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf106);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf106);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // T07 check on every insert and delete.
        toolLengthTf107.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf107);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf107);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        // T08 check on every insert and delete.
        toolLengthTf108.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf108);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf108);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // T09 check on every insert and delete.
        toolLengthTf109.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf109);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf109);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        // T10 check on every insert and delete.
        toolLengthTf110.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf110);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                toolParaLvalidate(toolLengthTf110);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        
        // Enter is handled over two events. keyPressed runs before the text area's own Enter
        // binding, so the number is reformatted first; the binding then inserts a newline, which
        // keyReleased strips. Typing 12.34567 and pressing Enter leaves "12.346".
        toolLengthTf1.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    // replace removes every newline, including the extra ones from a held Enter
                    // key. setText fires a removal and an insertion, so the validator re-runs.
                    toolLengthTf1.setText(toolLengthTf1.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // A non-number is left as typed and stays pink from the document listener.
                        toolLengthTf1.setText(df.format(Double.parseDouble(toolLengthTf1.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H02 Enter: "100" becomes "100.0".
        toolLengthTf2.addKeyListener(new KeyListener(){
            @Override  public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf2.setText(toolLengthTf2.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // Double.parseDouble accepts exponent form, so "1e2" becomes "100.0".
                        toolLengthTf2.setText(df.format(Double.parseDouble(toolLengthTf2.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H03 Enter: "3.14159" becomes "3.142" because df keeps three decimals.
        toolLengthTf3.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf3.setText(toolLengthTf3.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-42" becomes "-42.0", since df always shows at least one decimal.
                        toolLengthTf3.setText(df.format(Double.parseDouble(toolLengthTf3.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H04 Enter: "499.9999" rounds to "500.0".
        toolLengthTf4.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf4.setText(toolLengthTf4.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "0.0004" rounds to "0.0".
                        toolLengthTf4.setText(df.format(Double.parseDouble(toolLengthTf4.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H05 Enter, with the same pressed/released split as H01.
        toolLengthTf5.addKeyListener(new KeyListener(){
            @Override  public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf5.setText(toolLengthTf5.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "7.77777" becomes "7.778".
                        toolLengthTf5.setText(df.format(Double.parseDouble(toolLengthTf5.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H06 Enter.
        toolLengthTf6.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf6.setText(toolLengthTf6.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "88.8888" becomes "88.889".
                        toolLengthTf6.setText(df.format(Double.parseDouble(toolLengthTf6.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H07 Enter.
        toolLengthTf7.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf7.setText(toolLengthTf7.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-250.1256" becomes "-250.126".
                        toolLengthTf7.setText(df.format(Double.parseDouble(toolLengthTf7.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H08 Enter.
        toolLengthTf8.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf8.setText(toolLengthTf8.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "9.87654" becomes "9.877".
                        toolLengthTf8.setText(df.format(Double.parseDouble(toolLengthTf8.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H09 Enter.
        toolLengthTf9.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf9.setText(toolLengthTf9.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "0.99999" becomes "1.0".
                        toolLengthTf9.setText(df.format(Double.parseDouble(toolLengthTf9.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // H10 Enter.
        toolLengthTf10.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf10.setText(toolLengthTf10.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-999.99999" becomes "-1000.0", which is still inside the H range.
                        toolLengthTf10.setText(df.format(Double.parseDouble(toolLengthTf10.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T01 Enter, with the same two-step handling.
        toolLengthTf101.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf101.setText(toolLengthTf101.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "120.5" stays "120.5". The spindle box reads this text when "01" is
                        // chosen, not a separate number.
                        toolLengthTf101.setText(df.format(Double.parseDouble(toolLengthTf101.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T02 Enter.
        toolLengthTf102.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf102.setText(toolLengthTf102.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "60.06" stays "60.06".
                        toolLengthTf102.setText(df.format(Double.parseDouble(toolLengthTf102.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T03 Enter.
        toolLengthTf103.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf103.setText(toolLengthTf103.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "33.3333" becomes "33.333".
                        toolLengthTf103.setText(df.format(Double.parseDouble(toolLengthTf103.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T04 Enter.
        toolLengthTf104.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf104.setText(toolLengthTf104.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // Surrounding spaces are trimmed by parseDouble, so " 7 " becomes "7.0".
                        toolLengthTf104.setText(df.format(Double.parseDouble(toolLengthTf104.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T05 Enter.
        toolLengthTf105.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf105.setText(toolLengthTf105.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "123.4567" becomes "123.457".
                        toolLengthTf105.setText(df.format(Double.parseDouble(toolLengthTf105.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T06 Enter.
        toolLengthTf106.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf106.setText(toolLengthTf106.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "250.5" stays "250.5".
                        toolLengthTf106.setText(df.format(Double.parseDouble(toolLengthTf106.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T07 Enter.
        toolLengthTf107.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf107.setText(toolLengthTf107.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "12345.6" stays "12345.6" because the pattern has no grouping separator;
                        // it then shows pink as out of range.
                        toolLengthTf107.setText(df.format(Double.parseDouble(toolLengthTf107.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T08 Enter.
        toolLengthTf108.addKeyListener(new KeyListener(){
            @Override  public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf108.setText(toolLengthTf108.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "0.1" stays "0.1".
                        toolLengthTf108.setText(df.format(Double.parseDouble(toolLengthTf108.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T09 Enter.
        toolLengthTf109.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf109.setText(toolLengthTf109.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "2" becomes "2.0".
                        toolLengthTf109.setText(df.format(Double.parseDouble(toolLengthTf109.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // T10 Enter.
        toolLengthTf110.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    toolLengthTf110.setText(toolLengthTf110.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "500" becomes "500.0", the highest white T length.
                        toolLengthTf110.setText(df.format(Double.parseDouble(toolLengthTf110.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        
        
        
        //---------------------------------------------------------------------------
        //作業範囲設定---------------------------------------------------------------------
        //---------------------------------------------------------------------------
        gentenTf1.setPreferredSize(new Dimension(60,20));
        // The three travel fields get the same 60×20 size as the tool fields, though setBounds
        // later sets their real size in the null layout.
        gentenTf2.setPreferredSize(new Dimension(60,20));
        gentenTf3.setPreferredSize(new Dimension(60,20));
        gentenTf1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        gentenTf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        gentenTf3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        // Adding "A" first makes it the selection and runs the origin listener once with 600.0
        // travel; "B" and "C" only extend the list.
        gentenChoice.addItem("A");
        gentenChoice.addItem("B");
        gentenChoice.addItem("C");
        // With a null layout, each component's position and size come only from setBounds in
        // pixels.
        gentenPanel001.setLayout(null);
        gentenPanel001.add(gentenLa1);
        gentenLa1.setBounds( 15,10,325,20);
        gentenPanel001.add(gentenChoice);
        gentenChoice.setBounds( 33,35,42,20);
        gentenPanel001.add(gentenLa3);
        gentenLa3.setBounds( 15,65,325,20);
        gentenPanel001.add(gentenLa4);
        gentenLa4.setBounds( 30,90,10,20);
        gentenPanel001.add(gentenTf1);
        gentenTf1.setBounds( 42,90,60,20);
        gentenPanel001.add(gentenLa5);
        gentenLa5.setBounds( 110,90,12,20);
        gentenPanel001.add(gentenTf2);
        gentenTf2.setBounds( 124,90,60,20);
        gentenPanel001.add(gentenLa6);
        gentenLa6.setBounds( 194,90,10,20);
        gentenPanel001.add(gentenTf3);
        gentenTf3.setBounds(206,90,60,20);
        gentenPanel001.add(gentenLa8);
        gentenLa8.setBounds( 15,120,335,20);
        gentenPanel001.add(gentenLa9);
        gentenLa9.setBounds( 15,135,335,20);
        gentenPanel001.add(gentenLa10);
        gentenLa10.setBounds( 15,150,335,20);
        gentenPanel001.add(kgp);
        // The guide picture kgp sits under the notes at 70,180, with a size of 280×200.
        kgp.setBounds( 70,180,280,200);
        
        // X travel field, recorded in in.publicTextArea on focus.
        gentenTf1.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = gentenTf1;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // Y travel field, same focus bookkeeping.
        gentenTf2.addFocusListener(new FocusListener(){
            @Override  public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = gentenTf2;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // Z travel field, same focus bookkeeping.
        gentenTf3.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = gentenTf3;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        
        
        gentenTf1.getDocument().addDocumentListener(new DocumentListener() {
            // X travel typed: after the colour check, the X branch of the origin listener is
            // re-run for the current choice, followed by haniX and the travel box. Unlike the
            // origin listener, this leaves the Y and Z limits and the start point as they are.
            @Override public void insertUpdate(DocumentEvent de) {
                kikaiGvalidate(gentenTf1);
                // While the text is not a number, parseDouble throws and nothing after the failing
                // line changes. For A, the minimum texts are written before the parse, so "12a"
                // still shows "-12a" while the ncDrawPanel limits keep their old values.
                try {
                if(gentenChoice.getSelectedItem().equals("A")){
                    gentenSelect = 1;
                    G54G59LimitTfXmin.setText("-"+gentenTf1.getText());
                    G54G59LimitTfXmax.setText("0.0");
                    dCheckLimitTfXmin.setText("-"+gentenTf1.getText());
                    dCheckLimitTfXmax.setText("0.0");
                    ncDrawPanel.kadouHaniXN = -1.0*Double.parseDouble(gentenTf1.getText());
                    ncDrawPanel.kadouHaniXP = 0.0;
                }//if
                else if(gentenChoice.getSelectedItem().equals("B")){
                    gentenSelect = 2;
                    G54G59LimitTfXmin.setText("-"+df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    G54G59LimitTfXmax.setText(df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    dCheckLimitTfXmin.setText("-"+df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    dCheckLimitTfXmax.setText(df.format(Double.parseDouble(gentenTf1.getText())/2.0));
                    ncDrawPanel.kadouHaniXN = -0.5*Double.parseDouble(gentenTf1.getText());
                    ncDrawPanel.kadouHaniXP = 0.5*Double.parseDouble(gentenTf1.getText());
                }//else if
                else if(gentenChoice.getSelectedItem().equals("C")){
                    gentenSelect = 3;
                    G54G59LimitTfXmin.setText("0.0");
                    G54G59LimitTfXmax.setText(gentenTf1.getText());
                    dCheckLimitTfXmin.setText("0.0");
                    dCheckLimitTfXmax.setText(gentenTf1.getText());
                    ncDrawPanel.kadouHaniXN = 0.0;
                    ncDrawPanel.kadouHaniXP = Double.parseDouble(gentenTf1.getText());
                }//else if
                // haniX is updated only after the X limits, so workhaniXvalidate uses the new
                // length on the next offset edit.
                haniX = Double.parseDouble(gentenTf1.getText());
                if(dCheckRb8.isSelected()){
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX2 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX3 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX4 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX5 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX6 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX7 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX8 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = p.kikaiGentenY;
                    p.kikaiWakuY2 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY3 = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                    p.kikaiWakuY4 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                }
                else{
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = 0;
                    ncDrawPanel.kikaiWakuX2 = 0;
                    ncDrawPanel.kikaiWakuX3 = 0;
                    ncDrawPanel.kikaiWakuX4 = 0;
                    ncDrawPanel.kikaiWakuX5 = 0;
                    p.kikaiWakuX6 = 0;
                    p.kikaiWakuX7 = 0;
                    p.kikaiWakuX8 = 0;
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = 0;
                    p.kikaiWakuY2 = 0;
                    p.kikaiWakuY3 = 0;
                    p.kikaiWakuY4 = 0;
                }
                p.repaint();
                } catch ( NumberFormatException e ) {//数値でない間は範囲と描画を更新しない
                }
            }
            // A deletion only recolours; the limits and the box follow on the next insertion.
            // Because setText removes and then inserts, reformatting on Enter still refreshes
            // them.
            @Override public void removeUpdate(DocumentEvent de) {
                kikaiGvalidate(gentenTf1);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        
        gentenTf2.getDocument().addDocumentListener(new DocumentListener() {
            // Y travel: -travel..0 on both limit screens and in YN, so "450" gives "-450", "0.0"
            // and YN -450. The minimum text uses the field text as typed, without df.
            @Override  public void insertUpdate(DocumentEvent de) {
                kikaiGvalidate(gentenTf2);
                try {
                G54G59LimitTfYmin.setText("-"+gentenTf2.getText());
                G54G59LimitTfYmax.setText("0.0");
                dCheckLimitTfYmin.setText("-"+gentenTf2.getText());
                dCheckLimitTfYmax.setText("0.0");
                ncDrawPanel.kadouHaniYN = -1.0*Double.parseDouble(gentenTf2.getText());
                ncDrawPanel.kadouHaniYP = 0.0;
                haniY = Double.parseDouble(gentenTf2.getText());
                if(dCheckRb8.isSelected()){
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX2 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX3 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX4 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX5 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX6 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX7 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX8 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = p.kikaiGentenY;
                    p.kikaiWakuY2 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY3 = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                    p.kikaiWakuY4 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                }
                else{
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = 0;
                    ncDrawPanel.kikaiWakuX2 = 0;
                    ncDrawPanel.kikaiWakuX3 = 0;
                    ncDrawPanel.kikaiWakuX4 = 0;
                    ncDrawPanel.kikaiWakuX5 = 0;
                    p.kikaiWakuX6 = 0;
                    p.kikaiWakuX7 = 0;
                    p.kikaiWakuX8 = 0;
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = 0;
                    p.kikaiWakuY2 = 0;
                    p.kikaiWakuY3 = 0;
                    p.kikaiWakuY4 = 0;
                }
                p.repaint();
                } catch ( NumberFormatException e ) {//数値でない間は範囲と描画を更新しない
                }
            }
            // Deleting Y characters only recolours the field.
            @Override   public void removeUpdate(DocumentEvent de) {
                kikaiGvalidate(gentenTf2);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        gentenTf3.getDocument().addDocumentListener(new DocumentListener() {
            // Z travel works like Y, except that the draw-check Z maximum becomes minus nowToolL,
            // so an 80 mm spindle tool gives "-80.0".
            @Override public void insertUpdate(DocumentEvent de) {
                kikaiGvalidate(gentenTf3);
                try {
                G54G59LimitTfZmin.setText("-"+gentenTf3.getText());
                G54G59LimitTfZmax.setText("0.0");
                dCheckLimitTfZmin.setText("-"+gentenTf3.getText());
                dCheckLimitTfZmax.setText(Double.toString(0.0-nowToolL));//主軸工具の工具長を残す
                ncDrawPanel.kadouHaniZN = -1.0*Double.parseDouble(gentenTf3.getText());
                ncDrawPanel.kadouHaniZP = 0.0;
                haniZ = Double.parseDouble(gentenTf3.getText());
                if(dCheckRb8.isSelected()){
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX2 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX3 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX4 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC));
                    ncDrawPanel.kikaiWakuX5 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX6 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX7 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXN)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiWakuX8 = (int)(((ncDrawPanel.drawStartPointX - ncDrawPanel.kadouHaniXP)*ncDrawPanel.cosA) + ((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.cosB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.cosC));
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = p.kikaiGentenY;
                    p.kikaiWakuY2 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY3 = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                    p.kikaiWakuY4 = (int)(((ncDrawPanel.drawStartPointY - ncDrawPanel.kadouHaniYN)*ncDrawPanel.sinB) + ((ncDrawPanel.drawStartPointZ - ncDrawPanel.kadouHaniZN)*ncDrawPanel.tanC));
                }
                else{
                    ncDrawPanel.kikaiGentenX = (int)(((ncDrawPanel.drawStartPointX*ncDrawPanel.cosA) + (ncDrawPanel.drawStartPointY*ncDrawPanel.cosB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.cosC)));
                    ncDrawPanel.kikaiWakuX1 = 0;
                    ncDrawPanel.kikaiWakuX2 = 0;
                    ncDrawPanel.kikaiWakuX3 = 0;
                    ncDrawPanel.kikaiWakuX4 = 0;
                    ncDrawPanel.kikaiWakuX5 = 0;
                    p.kikaiWakuX6 = 0;
                    p.kikaiWakuX7 = 0;
                    p.kikaiWakuX8 = 0;
                    p.kikaiGentenY = (int)((ncDrawPanel.drawStartPointY*ncDrawPanel.sinB) + (ncDrawPanel.drawStartPointZ*ncDrawPanel.tanC));
                    p.kikaiWakuY1 = 0;
                    p.kikaiWakuY2 = 0;
                    p.kikaiWakuY3 = 0;
                    p.kikaiWakuY4 = 0;
                }
                p.repaint();
                } catch ( NumberFormatException e ) {//数値でない間は範囲と描画を更新しない
                }
            }
            // Deleting Z characters only recolours the field.
            @Override    public void removeUpdate(DocumentEvent de) {
                kikaiGvalidate(gentenTf3);
            }
            @Override
            public void changedUpdate(DocumentEvent de) {
            }
        });
        
        // Enter on X travel: "600" becomes "600.0", and the resulting insertion rewrites the
        // limits from the formatted text.
        gentenTf1.addKeyListener(new KeyListener(){
            @Override   public void keyTyped(KeyEvent ke) {
            }
            @Override  public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    gentenTf1.setText(gentenTf1.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        gentenTf1.setText(df.format(Double.parseDouble(gentenTf1.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // Enter on Y travel: "450" becomes "450.0", and the Y limits then read "-450.0".
        gentenTf2.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    gentenTf2.setText(gentenTf2.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        gentenTf2.setText(df.format(Double.parseDouble(gentenTf2.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // Enter on Z travel: "350.25" stays "350.25", and the Z minimum becomes "-350.25".
        gentenTf3.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override   public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    gentenTf3.setText(gentenTf3.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        gentenTf3.setText(df.format(Double.parseDouble(gentenTf3.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        //---------------------------------------------------------------------------------------
        
        
        
        
        //---------------------------------------------------------------------------
        // 工作物座標系設定画面設定面-----------------------------------------------------
        //---------------------------------------------------------------------------
        g54Tf1.setPreferredSize(new Dimension(60,20));
        g54Tf2.setPreferredSize(new Dimension(60,20));
        g54Tf3.setPreferredSize(new Dimension(60,20));
        g55Tf4.setPreferredSize(new Dimension(60,20));
        g55Tf5.setPreferredSize(new Dimension(60,20));
        g55Tf6.setPreferredSize(new Dimension(60,20));
        g56Tf7.setPreferredSize(new Dimension(60,20));
        g56Tf8.setPreferredSize(new Dimension(60,20));
        g56Tf9.setPreferredSize(new Dimension(60,20));
        g57Tf10.setPreferredSize(new Dimension(60,20));
        g57Tf11.setPreferredSize(new Dimension(60,20));
        g57Tf12.setPreferredSize(new Dimension(60,20));
        g58Tf13.setPreferredSize(new Dimension(60,20));
        g58Tf14.setPreferredSize(new Dimension(60,20));
        g58Tf15.setPreferredSize(new Dimension(60,20));
        g59Tf16.setPreferredSize(new Dimension(60,20));
        g59Tf17.setPreferredSize(new Dimension(60,20));
        g59Tf18.setPreferredSize(new Dimension(60,20));
        // The limit displays are made read-only and given a white background, the colour the range
        // checks use for valid input.
        G54G59LimitTfXmin.setEditable(false);
        G54G59LimitTfXmin.setBackground(Color.WHITE);
        G54G59LimitTfXmax.setEditable(false);
        G54G59LimitTfXmax.setBackground(Color.WHITE);
        G54G59LimitTfYmin.setEditable(false);
        G54G59LimitTfYmin.setBackground(Color.WHITE);
        G54G59LimitTfYmax.setEditable(false);
        G54G59LimitTfYmax.setBackground(Color.WHITE);
        G54G59LimitTfZmin.setEditable(false);
        G54G59LimitTfZmin.setBackground(Color.WHITE);
        G54G59LimitTfZmax.setEditable(false);
        G54G59LimitTfZmax.setBackground(Color.WHITE);
        G54G59LimitTfXmin.setPreferredSize(new Dimension(60,20));
        G54G59LimitTfXmax.setPreferredSize(new Dimension(60,20));
        G54G59LimitTfYmin.setPreferredSize(new Dimension(60,20));
        G54G59LimitTfYmax.setPreferredSize(new Dimension(60,20));
        G54G59LimitTfZmin.setPreferredSize(new Dimension(60,20));
        G54G59LimitTfZmax.setPreferredSize(new Dimension(60,20));
        // Only the eighteen offset fields and six limit displays get etched borders on this
        // screen.
        g54Tf1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g54Tf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g54Tf3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g55Tf4.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g55Tf5.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g55Tf6.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g56Tf7.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g56Tf8.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g56Tf9.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g57Tf10.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g57Tf11.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g57Tf12.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g58Tf13.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g58Tf14.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g58Tf15.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g59Tf16.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g59Tf17.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        g59Tf18.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        G54G59LimitTfXmin.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        G54G59LimitTfXmax.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        G54G59LimitTfYmin.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        G54G59LimitTfYmax.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        G54G59LimitTfZmin.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        G54G59LimitTfZmax.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        
        // Each G5x row holds the work-system label with "X", a field, a "Y" label, a field, a "Z"
        // label and a field.
        g54Panel1.add(g54La1);
        g54Panel2.add(g54La2);
        g54Panel3.add(g54La3);
        g54Panel3.add(g54Tf1);
        g54Panel3.add(g54La4);
        g54Panel3.add(g54Tf2);
        g54Panel3.add(g54La5);
        g54Panel3.add(g54Tf3);
        g54Panel4.add(g54La7);
        g54Panel4.add(g55Tf4);
        g54Panel4.add(g54La8);
        g54Panel4.add(g55Tf5);
        g54Panel4.add(g54La9);
        g54Panel4.add(g55Tf6);
        g54Panel5.add(g54La11);
        g54Panel5.add(g56Tf7);
        g54Panel5.add(g54La12);
        g54Panel5.add(g56Tf8);
        g54Panel5.add(g54La13);
        g54Panel5.add(g56Tf9);
        g54Panel6.add(g54La15);
        g54Panel6.add(g57Tf10);
        g54Panel6.add(g54La16);
        g54Panel6.add(g57Tf11);
        g54Panel6.add(g54La17);
        g54Panel6.add(g57Tf12);
        g54Panel7.add(g54La19);
        g54Panel7.add(g58Tf13);
        g54Panel7.add(g54La20);
        g54Panel7.add(g58Tf14);
        g54Panel7.add(g54La21);
        g54Panel7.add(g58Tf15);
        g54Panel8.add(g54La23);
        g54Panel8.add(g59Tf16);
        g54Panel8.add(g54La24);
        g54Panel8.add(g59Tf17);
        g54Panel8.add(g54La25);
        g54Panel8.add(g59Tf18);
        // The X limit row places the two displays between "(" , "<= X <=" and ")".
        g54Panel9.add(G54G59LimitLa1);
        g54Panel9.add(G54G59LimitTfXmin);
        g54Panel9.add(G54G59LimitLa2);
        g54Panel9.add(G54G59LimitTfXmax);
        g54Panel9.add(G54G59LimitLa3);
        g54Panel10.add(G54G59LimitLa4);
        g54Panel10.add(G54G59LimitTfYmin);
        g54Panel10.add(G54G59LimitLa5);
        g54Panel10.add(G54G59LimitTfYmax);
        g54Panel10.add(G54G59LimitLa6);
        g54Panel11.add(G54G59LimitLa7);
        g54Panel11.add(G54G59LimitTfZmin);
        g54Panel11.add(G54G59LimitLa8);
        g54Panel11.add(G54G59LimitTfZmax);
        g54Panel11.add(G54G59LimitLa9);
        g54Panel12.add(g54La27);
        g54Panel13.add(g54La28);
        
        // Rows are added so that each G5x row is directly followed by its system-variable label,
        // which fills all 19 grid rows.
        g54Panel01.add(g54Panel1);
        g54Panel01.add(g54Panel2);
        g54Panel01.add(g54Panel3);
        g54Panel01.add(sysG54La);
        g54Panel01.add(g54Panel4);
        g54Panel01.add(sysG55La);
        g54Panel01.add(g54Panel5);
        g54Panel01.add(sysG56La);
        g54Panel01.add(g54Panel6);
        g54Panel01.add(sysG57La);
        g54Panel01.add(g54Panel7);
        g54Panel01.add(sysG58La);
        g54Panel01.add(g54Panel8);
        g54Panel01.add(sysG59La);
        g54Panel01.add(g54Panel9);
        g54Panel01.add(g54Panel10);
        g54Panel01.add(g54Panel11);
        g54Panel01.add(g54Panel12);
        g54Panel01.add(g54Panel13);
        
        // G54 X field; it gets the same focus hand-over to in as every input field.
        g54Tf1.addFocusListener(new FocusListener(){
            @Override  public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g54Tf1;
                in.decimalMode =true;
            }
            @Override   public void focusLost(FocusEvent fe) {
            }
        });
        // G54 Y field, same focus bookkeeping.
        g54Tf2.addFocusListener(new FocusListener(){
            @Override   public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g54Tf2;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G54 Z field, same focus bookkeeping.
        g54Tf3.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g54Tf3;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G55 X field, same focus bookkeeping.
        g55Tf4.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g55Tf4;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G55 Y field, same focus bookkeeping.
        g55Tf5.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g55Tf5;
                in.decimalMode =true;
            }
            @Override   public void focusLost(FocusEvent fe) {
            }
        });
        // G55 Z field, same focus bookkeeping.
        g55Tf6.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g55Tf6;
                in.decimalMode =true;
            }
            @Override   public void focusLost(FocusEvent fe) {
            }
        });
        // G56 X field, same focus bookkeeping.
        g56Tf7.addFocusListener(new FocusListener(){
            @Override   public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g56Tf7;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G56 Y field, same focus bookkeeping.
        g56Tf8.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g56Tf8;
                in.decimalMode =true;
            }
            @Override   public void focusLost(FocusEvent fe) {
            }
        });
        // G56 Z field, same focus bookkeeping.
        g56Tf9.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g56Tf9;
                in.decimalMode =true;
            }
            @Override   public void focusLost(FocusEvent fe) {
            }
        });
        // G57 X field, same focus bookkeeping.
        g57Tf10.addFocusListener(new FocusListener(){
            @Override  public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g57Tf10;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G57 Y field, same focus bookkeeping.
        g57Tf11.addFocusListener(new FocusListener(){
            @Override  public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g57Tf11;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G57 Z field, same focus bookkeeping.
        g57Tf12.addFocusListener(new FocusListener(){
            @Override  public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g57Tf12;
                in.decimalMode =true;
            }
            @Override   public void focusLost(FocusEvent fe) {
            }
        });
        // G58 X field, same focus bookkeeping.
        g58Tf13.addFocusListener(new FocusListener(){
            @Override   public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g58Tf13;
                in.decimalMode =true;
            }
            @Override   public void focusLost(FocusEvent fe) {
            }
        });
        // G58 Y field, same focus bookkeeping.
        g58Tf14.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g58Tf14;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // G58 Z field, same focus bookkeeping.
        g58Tf15.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g58Tf15;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // G59 X field, same focus bookkeeping.
        g59Tf16.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g59Tf16;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G59 Y field, same focus bookkeeping.
        g59Tf17.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g59Tf17;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // G59 Z field, same focus bookkeeping.
        g59Tf18.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = g59Tf18;
                in.decimalMode =true;
            }
            @Override  public void focusLost(FocusEvent fe) {
            }
        });
        // The X offsets of all six systems share workhaniXvalidate, whose range comes from
        // gentenSelect and haniX. With origin A and 600 mm, "-600" is white and "0.5" pink.
        g54Tf1.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniXvalidate(g54Tf1);
            }
            @Override
            public void removeUpdate(DocumentEvent de) {
                workhaniXvalidate(g54Tf1);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // G55 X uses the same X range as G54 X.
        g55Tf4.getDocument().addDocumentListener(new DocumentListener() {
            @Override  public void insertUpdate(DocumentEvent de) {
                workhaniXvalidate(g55Tf4);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                workhaniXvalidate(g55Tf4);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        // G56 X check; with origin C and 600 mm, "0" to "600" is white.
        g56Tf7.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniXvalidate(g56Tf7);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniXvalidate(g56Tf7);
            }
            @Override   public void changedUpdate(DocumentEvent de) {
            }
        });
        // G57 X check; with origin B and 600 mm, "-300" to "300" is white.
        g57Tf10.getDocument().addDocumentListener(new DocumentListener() {
            @Override   public void insertUpdate(DocumentEvent de) {
                workhaniXvalidate(g57Tf10);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniXvalidate(g57Tf10);
            }
            @Override   public void changedUpdate(DocumentEvent de) {
            }
        });
        // G58 X check on every insert and delete.
        g58Tf13.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniXvalidate(g58Tf13);
            }
            @Override   public void removeUpdate(DocumentEvent de) {
                workhaniXvalidate(g58Tf13);
            }
            @Override   public void changedUpdate(DocumentEvent de) {
            }
        });
        // G59 X check on every insert and delete.
        g59Tf16.getDocument().addDocumentListener(new DocumentListener() {
            @Override    public void insertUpdate(DocumentEvent de) {
                workhaniXvalidate(g59Tf16);
            }
            @Override   public void removeUpdate(DocumentEvent de) {
                workhaniXvalidate(g59Tf16);
            }
            @Override   public void changedUpdate(DocumentEvent de) {
            }
        });
        // The Y offsets use workhaniYvalidate, -haniY..0, whatever origin is chosen.
        g54Tf2.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniYvalidate(g54Tf2);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                workhaniYvalidate(g54Tf2);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        // G55 Y check; with 400 mm of Y travel, "-400" is white and "-400.1" pink.
        g55Tf5.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniYvalidate(g55Tf5);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                workhaniYvalidate(g55Tf5);
            }
            @Override   public void changedUpdate(DocumentEvent de) {
            }
        });
        // G56 Y check on every insert and delete.
        g56Tf8.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniYvalidate(g56Tf8);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniYvalidate(g56Tf8);
            }
            @Override   public void changedUpdate(DocumentEvent de) {
            }
        });
        // G57 Y check on every insert and delete.
        g57Tf11.getDocument().addDocumentListener(new DocumentListener() {
            @Override  public void insertUpdate(DocumentEvent de) {
                workhaniYvalidate(g57Tf11);
            }
            @Override   public void removeUpdate(DocumentEvent de) {
                workhaniYvalidate(g57Tf11);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // G58 Y check on every insert and delete.
        g58Tf14.getDocument().addDocumentListener(new DocumentListener() {
            @Override  public void insertUpdate(DocumentEvent de) {
                workhaniYvalidate(g58Tf14);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                workhaniYvalidate(g58Tf14);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        // G59 Y check on every insert and delete.
        g59Tf17.getDocument().addDocumentListener(new DocumentListener() {
            @Override   public void insertUpdate(DocumentEvent de) {
                workhaniYvalidate(g59Tf17);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                workhaniYvalidate(g59Tf17);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        // The Z offsets use workhaniZvalidate, -haniZ..Zmax, where Zmax is 0.0.
        g54Tf3.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniZvalidate(g54Tf3);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniZvalidate(g54Tf3);
            }
            @Override   public void changedUpdate(DocumentEvent de) {
            }
        });
        // G55 Z check; "0.1" is pink because it is above Zmax.
        g55Tf6.getDocument().addDocumentListener(new DocumentListener() {
            @Override  public void insertUpdate(DocumentEvent de) {
                workhaniZvalidate(g55Tf6);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                workhaniZvalidate(g55Tf6);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // G56 Z check on every insert and delete.
        g56Tf9.getDocument().addDocumentListener(new DocumentListener() {
            @Override  public void insertUpdate(DocumentEvent de) {
                workhaniZvalidate(g56Tf9);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniZvalidate(g56Tf9);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // G57 Z check on every insert and delete.
        g57Tf12.getDocument().addDocumentListener(new DocumentListener() {
            @Override  public void insertUpdate(DocumentEvent de) {
                workhaniZvalidate(g57Tf12);
            }
            @Override   public void removeUpdate(DocumentEvent de) {
                workhaniZvalidate(g57Tf12);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // G58 Z check on every insert and delete.
        g58Tf15.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniZvalidate(g58Tf15);
            }
            @Override  public void removeUpdate(DocumentEvent de) {
                workhaniZvalidate(g58Tf15);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        // G59 Z check on every insert and delete.
        g59Tf18.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniZvalidate(g59Tf18);
            }
            @Override   public void removeUpdate(DocumentEvent de) {
                workhaniZvalidate(g59Tf18);
            }
            @Override  public void changedUpdate(DocumentEvent de) {
            }
        });
        
        // G54 X Enter: reformat on press, strip the newline on release, as for the tool fields.
        g54Tf1.addKeyListener(new KeyListener(){
            @Override   public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g54Tf1.setText(g54Tf1.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-123.4567" becomes "-123.457".
                        g54Tf1.setText(df.format(Double.parseDouble(g54Tf1.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G54 Y Enter.
        g54Tf2.addKeyListener(new KeyListener(){
            @Override  public void keyTyped(KeyEvent ke) {
            }
            @Override   public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g54Tf2.setText(g54Tf2.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-200" becomes "-200.0".
                        g54Tf2.setText(df.format(Double.parseDouble(g54Tf2.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G54 Z Enter.
        g54Tf3.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g54Tf3.setText(g54Tf3.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-450.12345" becomes "-450.123".
                        g54Tf3.setText(df.format(Double.parseDouble(g54Tf3.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G55 X Enter.
        g55Tf4.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g55Tf4.setText(g55Tf4.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-300" becomes "-300.0".
                        g55Tf4.setText(df.format(Double.parseDouble(g55Tf4.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G55 Y Enter.
        g55Tf5.addKeyListener(new KeyListener(){
            @Override   public void keyTyped(KeyEvent ke) {
            }
            @Override  public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g55Tf5.setText(g55Tf5.getText().replace("\n",""));//改行の除去
                }
            }
            @Override    public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-1e2" becomes "-100.0".
                        g55Tf5.setText(df.format(Double.parseDouble(g55Tf5.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G55 Z Enter.
        g55Tf6.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g55Tf6.setText(g55Tf6.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-0.5" stays "-0.5".
                        g55Tf6.setText(df.format(Double.parseDouble(g55Tf6.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G56 X Enter.
        g56Tf7.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override    public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g56Tf7.setText(g56Tf7.getText().replace("\n",""));//改行の除去
                }
            }
            @Override  public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "12.3456" becomes "12.346".
                        g56Tf7.setText(df.format(Double.parseDouble(g56Tf7.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G56 Y Enter.
        g56Tf8.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g56Tf8.setText(g56Tf8.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-50" becomes "-50.0".
                        g56Tf8.setText(df.format(Double.parseDouble(g56Tf8.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G56 Z Enter.
        g56Tf9.addKeyListener(new KeyListener(){
            @Override  public void keyTyped(KeyEvent ke) {
            }
            @Override  public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g56Tf9.setText(g56Tf9.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-99.9999" becomes "-100.0".
                        g56Tf9.setText(df.format(Double.parseDouble(g56Tf9.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G57 X Enter.
        g57Tf10.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g57Tf10.setText(g57Tf10.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-600" becomes "-600.0", the lowest white X value for origin A with 600
                        // mm.
                        g57Tf10.setText(df.format(Double.parseDouble(g57Tf10.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G57 Y Enter.
        g57Tf11.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override   public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g57Tf11.setText(g57Tf11.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-1.23456" becomes "-1.235".
                        g57Tf11.setText(df.format(Double.parseDouble(g57Tf11.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G57 Z Enter.
        g57Tf12.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g57Tf12.setText(g57Tf12.getText().replace("\n",""));//改行の除去
                }
            }
            @Override   public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-10" becomes "-10.0".
                        g57Tf12.setText(df.format(Double.parseDouble(g57Tf12.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G58 X Enter.
        g58Tf13.addKeyListener(new KeyListener(){
            @Override  public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g58Tf13.setText(g58Tf13.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "0" becomes "0.0".
                        g58Tf13.setText(df.format(Double.parseDouble(g58Tf13.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G58 Y Enter.
        g58Tf14.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g58Tf14.setText(g58Tf14.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-77.7777" becomes "-77.778".
                        g58Tf14.setText(df.format(Double.parseDouble(g58Tf14.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G58 Z Enter.
        g58Tf15.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g58Tf15.setText(g58Tf15.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-5.5" stays "-5.5".
                        g58Tf15.setText(df.format(Double.parseDouble(g58Tf15.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G59 X Enter.
        g59Tf16.addKeyListener(new KeyListener(){
            @Override    public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g59Tf16.setText(g59Tf16.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-250" becomes "-250.0".
                        g59Tf16.setText(df.format(Double.parseDouble(g59Tf16.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G59 Y Enter.
        g59Tf17.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override    public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g59Tf17.setText(g59Tf17.getText().replace("\n",""));//改行の除去
                }
            }
            @Override  public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-8.88888" becomes "-8.889".
                        g59Tf17.setText(df.format(Double.parseDouble(g59Tf17.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // G59 Z Enter.
        g59Tf18.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    g59Tf18.setText(g59Tf18.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        // "-333" becomes "-333.0".
                        g59Tf18.setText(df.format(Double.parseDouble(g59Tf18.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        
        
        //---------------------------------------------------------------------------
        //描画チェック設定------------------------------------------------------------------
        //---------------------------------------------------------------------------
        dCheckG00Choice.addItem("10");
        // The remaining speeds run up to "90"; index 2 below selects "30".
        dCheckG00Choice.addItem("20");
        dCheckG00Choice.addItem("30");
        dCheckG00Choice.addItem("40");
        dCheckG00Choice.addItem("50");
        dCheckG00Choice.addItem("60");
        dCheckG00Choice.addItem("70");
        dCheckG00Choice.addItem("80");
        dCheckG00Choice.addItem("90");
        dCheckG00Choice.setSelectedIndex(2);
        // Nesting counts "2" to "5"; index 1 selects "3".
        dCheckChoice.addItem("2");
        dCheckChoice.addItem("3");
        dCheckChoice.addItem("4");
        dCheckChoice.addItem("5");
        dCheckChoice.setSelectedIndex(1);
        
        
        // The combo boxes get fixed preferred widths so the FlowLayout rows stay compact.
        dCheckG00Choice.setPreferredSize(new Dimension(49,20));
        dCheckChoice.setPreferredSize(new Dimension(42,20));
        drawCheck2Choice1.setPreferredSize(new Dimension(57,20));
        drawCheck2Choice2.setPreferredSize(new Dimension(57,20));
        drawCheck2Choice3.setPreferredSize(new Dimension(57,20));
        drawCheck2Choice4.setPreferredSize(new Dimension(57,20));
        drawCheck2Choice5.setPreferredSize(new Dimension(49,20));
        drawCheck2Choice6.setPreferredSize(new Dimension(49,20));
        d51Choice1.setPreferredSize(new Dimension(42,20));
        d51Choice2.setPreferredSize(new Dimension(42,20));
        dCheckPanel1.add(dCheckLa1);
        // The radios are grouped before they go into panels. dCheckRb1 and dCheckRb3 start
        // selected within their groups.
        dCheckCbg1.add(dCheckRb1);
        dCheckCbg1.add(dCheckRb2);
        dCheckCbg2.add(dCheckRb3);
        dCheckCbg2.add(dCheckRb4);
        dCheckPanel1.add(dCheckRb1);
        dCheckPanel1.add(dCheckLa2);
        dCheckPanel1.add(dCheckRb2);
        // dCheckPanel17 holds the G00 speed box and its unit label.
        dCheckPanel17.add(dCheckLa31);
        dCheckPanel17.add(dCheckG00Choice);
        dCheckPanel17.add(dCheckLa32);
        dCheckPanel2.add(dCheckLa3);
        dCheckPanel2.add(dCheckRb3);
        dCheckPanel2.add(dCheckLa4);
        dCheckPanel2.add(dCheckRb4);
        dCheckPanel3.add(dCheckLa5);
        dCheckPanel3.add(dCheckRb5);
        dCheckPanel16.add(dCheckLa30);
        dCheckPanel16.add(dCheckRb8);
        dCheckPanel4.add(dCheckLa6);
        dCheckPanel4.add(dCheckRb6);
        dCheckPanel5.add(dCheckLa7);
        dCheckPanel5.add(dCheckRb7);
        dCheckPanel6.add(dCheckLa8);
        dCheckPanel7.add(dCheckLa9);
        dCheckPanel7.add(theadTimeTextField);
        dCheckPanel7.add(dCheckLa10);
        dCheckPanel8.add(dCheckLa11);
        dCheckPanel9.add(dCheckLa12);
        dCheckPanel9.add(dCheckChoice);
        dCheckPanel9.add(dCheckLa13);
        dCheckPanel10.add(dCheckLa14);
        dCheckPanel11.add(dCheckLa15);
        // Eleven rows go into dCheckPanel0 in this order; dCheckPanel10–15 go to the draw-check 2
        // grid instead.
        dCheckPanel0.add(dCheckPanel1);
        dCheckPanel0.add(dCheckPanel17);
        dCheckPanel0.add(dCheckPanel2);
        dCheckPanel0.add(dCheckPanel3);
        dCheckPanel0.add(dCheckPanel16);
        dCheckPanel0.add(dCheckPanel4);
        dCheckPanel0.add(dCheckPanel5);
        dCheckPanel0.add(dCheckPanel6);
        dCheckPanel0.add(dCheckPanel7);
        dCheckPanel0.add(dCheckPanel8);
        dCheckPanel0.add(dCheckPanel9);
        // The draw speed field is narrower than the others: 40×20.
        theadTimeTextField.setPreferredSize(new Dimension(40,20));
        theadTimeTextField.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        
        
        // Draw speed field, recorded in in.publicTextArea on focus.
        theadTimeTextField.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = theadTimeTextField;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        theadTimeTextField.getDocument().addDocumentListener(new DocumentListener() {
            // An insertion recolours the field, then applies the reset pair and repaints p; a
            // removal only recolours.
            @Override public void insertUpdate(DocumentEvent de) {
                allBlockTvalidate(theadTimeTextField);
                ncDrawPanel.clickCounter = 1;//クリックカウンタをリセット
                ncDrawPanel.scaleON = 0;//拡大・移動状態をリセット
                p.repaint();
            }
            @Override public void removeUpdate(DocumentEvent de) {
                allBlockTvalidate(theadTimeTextField);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        //Enter入力時に0.01～0.5の範囲へ丸めてフォーマット
        theadTimeTextField.addKeyListener(new KeyListener(){
            @Override
            public void keyTyped(KeyEvent ke) {
            }
            @Override
            public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    theadTimeTextField.setText(theadTimeTextField.getText().replace("\n",""));//改行の除去
                }
            }
            @Override
            public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    // Clamped to 0.01–0.5 and formatted with dfff to two decimals: "0.123" becomes
                    // "0.12", "0.005" becomes "0.01" and "0.75" becomes "0.5". A non-number
                    // empties the field, which then shows pink.
                    try {//数字フォーマットでない場合は空
                        double valB = Double.parseDouble(theadTimeTextField.getText());
                        if(valB>=0.01&&valB<=0.5){
                            theadTimeTextField.setText(dfff.format(Double.parseDouble(theadTimeTextField.getText())));
                        }
                        else if(valB<0.01){
                            theadTimeTextField.setText("0.01");
                        }
                        else{
                            theadTimeTextField.setText("0.5");
                        }
                    } catch ( NumberFormatException e ) {
                        theadTimeTextField.setText("");
                    }
                }
            }
        });//key
        
        // Start point fields are sized like the offset fields.
        drawStartPointXTf1.setPreferredSize(new Dimension(60,20));
        drawStartPointYTf2.setPreferredSize(new Dimension(60,20));
        drawStartPointZTf3.setPreferredSize(new Dimension(60,20));
        // The draw-check limit displays are read-only and white, like the G54–G59 ones.
        dCheckLimitTfXmin.setEditable(false);
        dCheckLimitTfXmin.setBackground(Color.WHITE);
        dCheckLimitTfXmax.setEditable(false);
        dCheckLimitTfXmax.setBackground(Color.WHITE);
        dCheckLimitTfYmin.setEditable(false);
        dCheckLimitTfYmin.setBackground(Color.WHITE);
        dCheckLimitTfYmax.setEditable(false);
        dCheckLimitTfYmax.setBackground(Color.WHITE);
        dCheckLimitTfZmin.setEditable(false);
        dCheckLimitTfZmin.setBackground(Color.WHITE);
        dCheckLimitTfZmax.setEditable(false);
        dCheckLimitTfZmax.setBackground(Color.WHITE);
        dCheckLimitTfXmin.setPreferredSize(new Dimension(60,20));
        dCheckLimitTfXmax.setPreferredSize(new Dimension(60,20));
        dCheckLimitTfYmin.setPreferredSize(new Dimension(60,20));
        dCheckLimitTfYmax.setPreferredSize(new Dimension(60,20));
        dCheckLimitTfZmin.setPreferredSize(new Dimension(60,20));
        dCheckLimitTfZmax.setPreferredSize(new Dimension(60,20));
        drawStartPointXTf1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        drawStartPointYTf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        drawStartPointZTf3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        dCheckLimitTfXmin.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        dCheckLimitTfXmax.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        dCheckLimitTfYmin.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        dCheckLimitTfYmax.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        dCheckLimitTfZmin.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        dCheckLimitTfZmax.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        //---------------------------------------------------------------------------
        //初期モード設定-----------------------------------------------------
        //---------------------------------------------------------------------------
        nowSpindleT = "00";
        nowTaikiT = "01";
        
        // Items are added before the listener is attached, so construction does not call
        // in.ncProCheck.
        drawCheck2Choice1.addItem("G54");
        drawCheck2Choice1.addItem("G55");
        drawCheck2Choice1.addItem("G56");
        drawCheck2Choice1.addItem("G57");
        drawCheck2Choice1.addItem("G58");
        drawCheck2Choice1.addItem("G59");
        drawCheck2Choice1.addItemListener(new ItemListener() {
            // Maps G54–G59 to in.g54g59ini 54–59 and stores the 1-based index in
            // ncDrawPanel.d2c1index, so G56 gives 56 and 3. The final else covers G59. The
            // deselect and select events each run this, so in.ncProCheck is called twice per
            // change.
            @Override public void itemStateChanged(ItemEvent ie) {
                if(drawCheck2Choice1.getSelectedItem().equals("G54")){
                    in.g54g59ini = 54;
                }
                else if(drawCheck2Choice1.getSelectedItem().equals("G55")){
                    in.g54g59ini = 55;
                }
                else if(drawCheck2Choice1.getSelectedItem().equals("G56")){
                    in.g54g59ini = 56;
                }
                else if(drawCheck2Choice1.getSelectedItem().equals("G57")){
                    in.g54g59ini = 57;
                }
                else if(drawCheck2Choice1.getSelectedItem().equals("G58")){
                    in.g54g59ini = 58;
                }
                else{
                    in.g54g59ini = 59;
                }
                ncDrawPanel.d2c1index = drawCheck2Choice1.getSelectedIndex()+1;
                in.ncProCheck(in.D00cancel,in.H00cancel,in.M02M30AllReset);
            }
        });
        drawCheck2Choice2.addItem("G90");
        drawCheck2Choice2.addItem("G91");
        drawCheck2Choice2.addItemListener(new ItemListener() {
            @Override public void itemStateChanged(ItemEvent ie) {
                // G90 sets in.g90g91ini to 90 and G91 sets it to 91; each change ends in the same
                // in.ncProCheck call.
                if(drawCheck2Choice2.getSelectedItem().equals("G90")){
                    in.g90g91ini = 90;
                }
                else if(drawCheck2Choice2.getSelectedItem().equals("G91")){
                    in.g90g91ini = 91;
                }
                in.ncProCheck(in.D00cancel,in.H00cancel,in.M02M30AllReset);
            }
        });
        drawCheck2Choice3.addItem("G00");
        drawCheck2Choice3.addItem("G01");
        drawCheck2Choice3.addItemListener(new ItemListener() {
            @Override public void itemStateChanged(ItemEvent ie) {
                // G00 sets in.g00g01ini to 0 and G01 sets it to 1.
                if(drawCheck2Choice3.getSelectedItem().equals("G00")){
                    in.g00g01ini = 0;
                }
                else if(drawCheck2Choice3.getSelectedItem().equals("G01")){
                    in.g00g01ini = 1;
                }
                in.ncProCheck(in.D00cancel,in.H00cancel,in.M02M30AllReset);
            }
        });
        drawCheck2Choice4.addItem("G98");
        drawCheck2Choice4.addItem("G99");
        drawCheck2Choice4.addItemListener(new ItemListener() {
            @Override public void itemStateChanged(ItemEvent ie) {
                // G98 sets in.g98g99ini to 98 and G99 sets it to 99.
                if(drawCheck2Choice4.getSelectedItem().equals("G98")){
                    in.g98g99ini = 98;
                }
                else if(drawCheck2Choice4.getSelectedItem().equals("G99")){
                    in.g98g99ini = 99;
                }
                in.ncProCheck(in.D00cancel,in.H00cancel,in.M02M30AllReset);
            }
        });
        // Adding "00" here runs the spindle listener, as its attachment describes.
        drawCheck2Choice5.addItem("00");
        drawCheck2Choice5.addItem("01");
        drawCheck2Choice5.addItem("02");
        drawCheck2Choice5.addItem("03");
        drawCheck2Choice5.addItem("04");
        drawCheck2Choice5.addItem("05");
        drawCheck2Choice5.addItem("06");
        drawCheck2Choice5.addItem("07");
        drawCheck2Choice5.addItem("08");
        drawCheck2Choice5.addItem("09");
        drawCheck2Choice5.addItem("10");
        // The standby list is identical to the spindle list, so index n is tool n in both; the
        // clash rules depend on this.
        drawCheck2Choice6.addItem("00");
        drawCheck2Choice6.addItem("01");
        drawCheck2Choice6.addItem("02");
        drawCheck2Choice6.addItem("03");
        drawCheck2Choice6.addItem("04");
        drawCheck2Choice6.addItem("05");
        drawCheck2Choice6.addItem("06");
        drawCheck2Choice6.addItem("07");
        drawCheck2Choice6.addItem("08");
        drawCheck2Choice6.addItem("09");
        drawCheck2Choice6.addItem("10");
        // Standby starts at "01", and its listener sets nowTaikiT, resets and repaints.
        drawCheck2Choice6.setSelectedIndex(1);
        
        // The axis boxes start disabled because start-from-origin starts unticked.
        drawCheck2rbX.setEnabled(false);
        drawCheck2rbY.setEnabled(false);
        drawCheck2rbZ.setEnabled(false);
        
        
        // Draw-check 2 rows: the four modal choices share one row, and the spindle and standby
        // choices share another.
        drawCheck2Panel1.add(drawCheck2La1);
        drawCheck2Panel2.add(drawCheck2La2);
        drawCheck2Panel3.add(drawCheck2La3);
        drawCheck2Panel3.add(drawCheck2Choice1);
        drawCheck2Panel3.add(drawCheck2La4);
        drawCheck2Panel3.add(drawCheck2Choice2);
        drawCheck2Panel3.add(drawCheck2La5);
        drawCheck2Panel3.add(drawCheck2Choice3);
        drawCheck2Panel3.add(drawCheck2La6);
        drawCheck2Panel3.add(drawCheck2Choice4);
        drawCheck2Panel4.add(drawCheck2La7);
        drawCheck2Panel5.add(drawCheck2La8);
        drawCheck2Panel6.add(drawCheck2La9);
        drawCheck2Panel6.add(drawCheck2Choice5);
        drawCheck2Panel6.add(drawCheck2La99);
        drawCheck2Panel6.add(drawCheck2Choice6);
        drawCheck2Panel7.add(drawCheck2La10);
        drawCheck2Panel8.add(drawCheck2La11);
        drawCheck2Panel9.add(drawCheck2La12);
        drawCheck2Panel9.add(drawCheck2rb1);
        drawCheck2Panel9.add(drawCheck2rbX);
        drawCheck2Panel9.add(drawCheck2rbY);
        drawCheck2Panel9.add(drawCheck2rbZ);
        // Start X, Y and Z fields with their labels form one row; each axis limit gets its own row
        // below it.
        dCheckPanel12.add(dCheckLa16);
        dCheckPanel12.add(drawStartPointXTf1);
        dCheckPanel12.add(dCheckLa17);
        dCheckPanel12.add(drawStartPointYTf2);
        dCheckPanel12.add(dCheckLa18);
        dCheckPanel12.add(drawStartPointZTf3);
        
        dCheckPanel13.add(dCheckLa21);
        dCheckPanel13.add(dCheckLimitTfXmin);
        dCheckPanel13.add(dCheckLa22);
        dCheckPanel13.add(dCheckLimitTfXmax);
        dCheckPanel13.add(dCheckLa23);
        
        dCheckPanel14.add(dCheckLa24);
        dCheckPanel14.add(dCheckLimitTfYmin);
        dCheckPanel14.add(dCheckLa25);
        dCheckPanel14.add(dCheckLimitTfYmax);
        dCheckPanel14.add(dCheckLa26);
        
        dCheckPanel15.add(dCheckLa27);
        dCheckPanel15.add(dCheckLimitTfZmin);
        dCheckPanel15.add(dCheckLa28);
        dCheckPanel15.add(dCheckLimitTfZmax);
        dCheckPanel15.add(dCheckLa29);
        
        
        // Fifteen rows in this order: headings, modal row, tool headings, tool row, start heading,
        // origin row, start row, three limit rows and two notes.
        drawCheck2Panel0.add(drawCheck2Panel1);
        drawCheck2Panel0.add(drawCheck2Panel2);
        drawCheck2Panel0.add(drawCheck2Panel3);
        drawCheck2Panel0.add(drawCheck2Panel4);
        drawCheck2Panel0.add(drawCheck2Panel5);
        drawCheck2Panel0.add(drawCheck2Panel6);
        drawCheck2Panel0.add(dCheckPanel10);
        drawCheck2Panel0.add(dCheckPanel11);
        drawCheck2Panel0.add(drawCheck2Panel9);
        drawCheck2Panel0.add(dCheckPanel12);
        drawCheck2Panel0.add(dCheckPanel13);
        drawCheck2Panel0.add(dCheckPanel14);
        drawCheck2Panel0.add(dCheckPanel15);
        drawCheck2Panel0.add(drawCheck2Panel7);
        drawCheck2Panel0.add(drawCheck2Panel8);
        
        // Start X field, recorded in in.publicTextArea on focus.
        drawStartPointXTf1.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = drawStartPointXTf1;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // Start Y field, same focus bookkeeping.
        drawStartPointYTf2.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = drawStartPointYTf2;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // Start Z field, same focus bookkeeping.
        drawStartPointZTf3.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = drawStartPointZTf3;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // The start fields reuse the work-offset checks. Start X is coloured against the same X
        // range as G54 X, and start Z against -haniZ..Zmax from workhaniZvalidate.
        drawStartPointXTf1.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniXvalidate(drawStartPointXTf1);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniXvalidate(drawStartPointXTf1);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // Start Y is coloured against -haniY..0.
        drawStartPointYTf2.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniYvalidate(drawStartPointYTf2);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniYvalidate(drawStartPointYTf2);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // Start Z is coloured against -haniZ..0.0.
        drawStartPointZTf3.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                workhaniZvalidate(drawStartPointZTf3);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                workhaniZvalidate(drawStartPointZTf3);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // Start X Enter: "-300" becomes "-300.0"; ncDrawPanel.drawStartPointX takes the text when
        // the origin listener next runs.
        drawStartPointXTf1.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    drawStartPointXTf1.setText(drawStartPointXTf1.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        drawStartPointXTf1.setText(df.format(Double.parseDouble(drawStartPointXTf1.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // Start Y Enter: "-12.34567" becomes "-12.346".
        drawStartPointYTf2.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    drawStartPointYTf2.setText(drawStartPointYTf2.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        drawStartPointYTf2.setText(df.format(Double.parseDouble(drawStartPointYTf2.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // Start Z Enter: "-450" becomes "-450.0".
        drawStartPointZTf3.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    drawStartPointZTf3.setText(drawStartPointZTf3.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        drawStartPointZTf3.setText(df.format(Double.parseDouble(drawStartPointZTf3.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        
        //---------------------------------------------------------------------------
        // d51設定
        //---------------------------------------------------------------------------
        d51tf1.setPreferredSize(new Dimension(40,20));
        d51tf5.setPreferredSize(new Dimension(40,20));
        d51tf2.setPreferredSize(new Dimension(40,20));
        d51tf1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        d51tf5.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        d51tf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        // Repeat choice "1"/"2" and ratio choice "6"/"7"/"8"; the first addItem of each runs its
        // listener.
        d51Choice1.addItem("1");
        d51Choice1.addItem("2");
        d51Choice2.addItem("6");
        d51Choice2.addItem("7");
        d51Choice2.addItem("8");
        // These defaults match the initial texts "1.5" and "0.02" and the first items of both
        // choices.
        ioRate = 1.5;
        zfloat = 0.02;
        repeatcount = 1;
        ReRate = 6;
        d51p1.add(d51la1);
        d51p2.add(d51la01);
        d51p2.add(d51tf1);
        d51p2.add(d51la2);
        d51p9.add(d51la9);
        d51p10.add(d51la05);
        d51p10.add(d51tf5);
        d51p10.add(d51la10);
        d51p3.add(d51la3);
        d51p4.add(d51la02);
        d51p4.add(d51tf2);
        d51p4.add(d51la4);
        d51p5.add(d51la5);
        d51p6.add(d51la03);
        d51p6.add(d51Choice1);
        d51p6.add(d51la6);
        d51p7.add(d51la7);
        d51p8.add(d51la04);
        d51p8.add(d51Choice2);
        d51p8.add(d51la8);
        // Ten rows go into the 14-row grid: step angle, arc-entry ratio, relief, repeat count and
        // ratio, each as a heading row followed by an input row.
        d51p01.add(d51p1);
        d51p01.add(d51p2);
        d51p01.add(d51p9);
        d51p01.add(d51p10);
        d51p01.add(d51p3);
        d51p01.add(d51p4);
        d51p01.add(d51p5);
        d51p01.add(d51p6);
        d51p01.add(d51p7);
        d51p01.add(d51p8);
        d51p001.add(d51p01);
        
        // Step angle field, recorded in in.publicTextArea on focus.
        d51tf1.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = d51tf1;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        d51tf5.addFocusListener(new FocusListener(){
            // Gaining focus here also applies the reset pair and repaints p.
            @Override public void focusGained(FocusEvent fe) {
                try {
                    //編集モードへ変更
                    in.menuUndo.setEnabled(false);
                    in.menuRedo.setEnabled(false);
                    in.publicTextArea = d51tf5;
                    in.decimalMode =true;
                    ncDrawPanel.clickCounter = 1;
                    ncDrawPanel.scaleON = 0;
                    p.repaint();
                } catch ( NumberFormatException e ) {
                    d51tf5.setBackground(Color.pink);
                }
            }
            // Losing focus commits the ratio even without Enter: rounded by df to three decimals,
            // then clamped to 1.0–3.0. "2.34567" gives 2.346, "0.5" gives 1.0 and "7" gives 3.0; a
            // non-number gives 1.0. The text is left as typed.
            @Override public void focusLost(FocusEvent fe) {
                try {
                    ioRate = Math.min(3.0, Math.max(1.0, Double.parseDouble(df.format(Double.parseDouble(d51tf5.getText())))));//Enter時と同じく1.0～3.0に丸める
                } catch ( NumberFormatException e ) {
                    ioRate = 1.0;
                }
            }
        });
        // Relief field, recorded in in.publicTextArea on focus.
        d51tf2.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = d51tf2;
                in.decimalMode =true;
            }
            // Losing focus commits zfloat the same way, clamped to 0.0–0.5: "0.12345" gives 0.123,
            // "-1" gives 0.0, "0.8" gives 0.5 and a non-number gives 0.0.
            @Override public void focusLost(FocusEvent fe) {
                try {
                    zfloat = Math.min(0.5, Math.max(0.0, Double.parseDouble(df.format(Double.parseDouble(d51tf2.getText())))));//Enter時と同じく0.0～0.5に丸める
                } catch ( NumberFormatException e ) {
                    zfloat = 0.0;
                }
            }
        });
        d51tf1.getDocument().addDocumentListener(new DocumentListener() {
            // Step angle: an insertion recolours the field, then resets and repaints; a removal
            // only recolours.
            @Override public void insertUpdate(DocumentEvent de) {
                dxfstepAvalidate(d51tf1);
                ncDrawPanel.clickCounter = 1;//クリックカウンタをリセット
                ncDrawPanel.scaleON = 0;//拡大・移動状態をリセット
                p.repaint();
            }
            @Override public void removeUpdate(DocumentEvent de) {
                dxfstepAvalidate(d51tf1);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // Ratio field: document events only recolour; ioRate changes on Enter or when focus is
        // lost.
        d51tf5.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                circleioRvalidate(d51tf5);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                circleioRvalidate(d51tf5);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // Relief field: an insertion recolours the field, then resets and repaints; zfloat changes
        // only on Enter or when focus is lost.
        d51tf2.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                floatZvalidate(d51tf2);
                ncDrawPanel.clickCounter = 1;//クリックカウンタをリセット
                ncDrawPanel.scaleON = 0;//拡大・移動状態をリセット
                p.repaint();
            }
            @Override public void removeUpdate(DocumentEvent de) {
                floatZvalidate(d51tf2);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        //Enter入力時に0.05～5.0の範囲へ丸めてフォーマット
        d51tf1.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    d51tf1.setText(d51tf1.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    // "0.049" becomes "0.05", "7" becomes "5.0" and "2.5" stays "2.5"; "abc"
                    // empties the field.
                    try {//数字フォーマットでない場合は空
                        double valB = Double.parseDouble(d51tf1.getText());
                        if(valB>=0.05&&valB<=5.0){
                            d51tf1.setText(df.format(Double.parseDouble(d51tf1.getText())));
                        }
                        else if(valB<0.05){
                            d51tf1.setText("0.05");
                        }
                        else{
                            d51tf1.setText("5.0");
                        }
                    } catch ( NumberFormatException e ) {
                        d51tf1.setText("");
                    }
                }
            }
        });
        //Enter入力時に1.0～3.0の範囲へ丸めてioRateに反映
        d51tf5.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    d51tf5.setText(d51tf5.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    // In range, the text and ioRate both get the df-rounded value: "1.23456" gives
                    // "1.235" and 1.235. Out of range, both are clamped. A non-number empties the
                    // field and leaves ioRate alone until focus is lost, which then sets it to
                    // 1.0.
                    try {//数字フォーマットでない場合は空
                        double valB = Double.parseDouble(d51tf5.getText());
                        if(valB>=1.0&&valB<=3.0){
                            d51tf5.setText(df.format(Double.parseDouble(d51tf5.getText())));
                            ioRate = Double.parseDouble(df.format(valB));
                        }
                        else if(valB<1.0){
                            d51tf5.setText("1.0");
                            ioRate = 1.0;
                        }
                        else{
                            d51tf5.setText("3.0");
                            ioRate = 3.0;
                        }
                    } catch ( NumberFormatException e ) {
                        d51tf5.setText("");
                    }
                }
            }
        });
        //Enter入力時に0.0～0.5の範囲へ丸めてzfloatに反映
        d51tf2.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    d51tf2.setText(d51tf2.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    // "0.12345" gives "0.123" and a zfloat of 0.123, "-0.2" gives "0.0" and 0.0,
                    // and "0.9" gives "0.5" and 0.5. A non-number empties the field.
                    try {//数字フォーマットでない場合は空
                        double valB = Double.parseDouble(d51tf2.getText());
                        if(valB>=0.0&&valB<=0.5){
                            d51tf2.setText(df.format(Double.parseDouble(d51tf2.getText())));
                            zfloat = Double.parseDouble(df.format(valB));
                        }
                        else if(valB<0.0){
                            d51tf2.setText("0.0");
                            zfloat = 0.0;
                        }
                        else{
                            d51tf2.setText("0.5");
                            zfloat = 0.5;
                        }
                    } catch ( NumberFormatException e ) {
                        d51tf2.setText("");
                    }
                }
            }
        });
        
        //---------------------------------------------------------------------------
        // F設定
        //---------------------------------------------------------------------------
        f1Tf1.setPreferredSize(new Dimension(60,20));
        f1Tf2.setPreferredSize(new Dimension(60,20));
        f1Tf3.setPreferredSize(new Dimension(60,20));
        f1Tf4.setPreferredSize(new Dimension(60,20));
        f1Tf5.setPreferredSize(new Dimension(60,20));
        f1Tf6.setPreferredSize(new Dimension(60,20));
        f1Tf7.setPreferredSize(new Dimension(60,20));
        f1Tf8.setPreferredSize(new Dimension(60,20));
        f1Tf9.setPreferredSize(new Dimension(60,20));
        f1Tf1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf4.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf5.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf6.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf7.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf8.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        f1Tf9.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        // Rows are added before they are filled: two headings, nine F rows and the empty
        // f1Panel12.
        f1Panel01.add(f1Panel1);
        f1Panel01.add(f1Panel2);
        f1Panel01.add(f1Panel3);
        f1Panel01.add(f1Panel4);
        f1Panel01.add(f1Panel5);
        f1Panel01.add(f1Panel6);
        f1Panel01.add(f1Panel7);
        f1Panel01.add(f1Panel8);
        f1Panel01.add(f1Panel9);
        f1Panel01.add(f1Panel10);
        f1Panel01.add(f1Panel11);
        f1Panel01.add(f1Panel12);
        // Each F row holds its label, the field and the mm/min unit.
        f1Panel1.add(f1La1);
        f1Panel2.add(f1La2);
        f1Panel3.add(f1La3);
        f1Panel3.add(f1Tf1);
        f1Panel3.add(f1La01);
        f1Panel4.add(f1La4);
        f1Panel4.add(f1Tf2);
        f1Panel4.add(f1La02);
        f1Panel5.add(f1La5);
        f1Panel5.add(f1Tf3);
        f1Panel5.add(f1La03);
        f1Panel6.add(f1La6);
        f1Panel6.add(f1Tf4);
        f1Panel6.add(f1La04);
        f1Panel7.add(f1La7);
        f1Panel7.add(f1Tf5);
        f1Panel7.add(f1La05);
        f1Panel8.add(f1La8);
        f1Panel8.add(f1Tf6);
        f1Panel8.add(f1La06);
        f1Panel9.add(f1La9);
        f1Panel9.add(f1Tf7);
        f1Panel9.add(f1La07);
        f1Panel10.add(f1La10);
        f1Panel10.add(f1Tf8);
        f1Panel10.add(f1La08);
        f1Panel11.add(f1La11);
        f1Panel11.add(f1Tf9);
        f1Panel11.add(f1La09);
        
        // F1 field, recorded in in.publicTextArea on focus.
        f1Tf1.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf1;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F2 field, same focus bookkeeping.
        f1Tf2.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf2;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F3 field, same focus bookkeeping.
        f1Tf3.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf3;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F4 field, same focus bookkeeping.
        f1Tf4.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf4;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F5 field, same focus bookkeeping.
        f1Tf5.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf5;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F6 field, same focus bookkeeping.
        f1Tf6.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf6;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F7 field, same focus bookkeeping.
        f1Tf7.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf7;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F8 field, same focus bookkeeping.
        f1Tf8.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf8;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F9 field, same focus bookkeeping.
        f1Tf9.addFocusListener(new FocusListener(){
            @Override public void focusGained(FocusEvent fe) {
                //編集モードへ変更
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = f1Tf9;
                in.decimalMode =true;
            }
            @Override public void focusLost(FocusEvent fe) {
            }
        });
        // F feeds are allowed from 0 to 1000 mm/min inclusive: "1000" is white and "1000.5" pink.
        f1Tf1.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf1);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf1);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F2 check: "-1" is pink.
        f1Tf2.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf2);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf2);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F3 check on every insert and delete.
        f1Tf3.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf3);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf3);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F4 check on every insert and delete.
        f1Tf4.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf4);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf4);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F5 check on every insert and delete.
        f1Tf5.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf5);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf5);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F6 check on every insert and delete.
        f1Tf6.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf6);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf6);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F7 check on every insert and delete.
        f1Tf7.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf7);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf7);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F8 check on every insert and delete.
        f1Tf8.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf8);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf8);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F9 check on every insert and delete.
        f1Tf9.getDocument().addDocumentListener(new DocumentListener() {
            @Override public void insertUpdate(DocumentEvent de) {
                Fvalidate(f1Tf9);
            }
            @Override public void removeUpdate(DocumentEvent de) {
                Fvalidate(f1Tf9);
            }
            @Override public void changedUpdate(DocumentEvent de) {
            }
        });
        // F1 Enter: "150" becomes "150.0".
        f1Tf1.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf1.setText(f1Tf1.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf1.setText(df.format(Double.parseDouble(f1Tf1.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F2 Enter: "99.9999" becomes "100.0".
        f1Tf2.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf2.setText(f1Tf2.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf2.setText(df.format(Double.parseDouble(f1Tf2.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F3 Enter: "250.25" stays "250.25".
        f1Tf3.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf3.setText(f1Tf3.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf3.setText(df.format(Double.parseDouble(f1Tf3.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F4 Enter: "1e3" becomes "1000.0".
        f1Tf4.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf4.setText(f1Tf4.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf4.setText(df.format(Double.parseDouble(f1Tf4.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F5 Enter: "33.3333" becomes "33.333".
        f1Tf5.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf5.setText(f1Tf5.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf5.setText(df.format(Double.parseDouble(f1Tf5.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F6 Enter: "0" becomes "0.0".
        f1Tf6.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf6.setText(f1Tf6.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf6.setText(df.format(Double.parseDouble(f1Tf6.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F7 Enter: "500" becomes "500.0".
        f1Tf7.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf7.setText(f1Tf7.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf7.setText(df.format(Double.parseDouble(f1Tf7.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F8 Enter: "12.3456" becomes "12.346".
        f1Tf8.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf8.setText(f1Tf8.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf8.setText(df.format(Double.parseDouble(f1Tf8.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
        // F9 Enter: "800.5" stays "800.5".
        f1Tf9.addKeyListener(new KeyListener(){
            @Override public void keyTyped(KeyEvent ke) {
            }
            @Override public void keyReleased(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    f1Tf9.setText(f1Tf9.getText().replace("\n",""));//改行の除去
                }
            }
            @Override public void keyPressed(KeyEvent ke) {
                if(ke.getKeyCode()==KeyEvent.VK_ENTER){
                    try {
                        f1Tf9.setText(df.format(Double.parseDouble(f1Tf9.getText())));//フォーマット
                    } catch ( NumberFormatException e ) {//数値でない場合はそのまま（背景色で表示）
                    }
                }
            }
        });
    }

    //範囲内なら白、範囲外または数値でない場合はピンク
    private final void  toolParaHvalidate(JTextArea textArea) { 
					    	
					    	// The whole text is parsed. Double.parseDouble trims surrounding
					    	// whitespace, so the newline that Enter inserts briefly does not turn
					    	// the field pink. "-1000" and "500" pass; "500.01" and "1,5" are pink.
					    	try {
					            double d= Double. parseDouble(textArea.getText());
					            if (d >= -1000 && d <= 500) {
					            	textArea.setBackground(Color.white);
					            }
					            else {
					            	textArea.setBackground(Color.pink); 
					            	}
					            } 
					        catch (NumberFormatException ee) {
					        	 textArea.setBackground(Color.pink); 
					        	 }
				        
		    	}
	/**
	 * Tool length check, 0 to 500 inclusive: "0" is white and "-0.1" pink. "NaN" parses but fails
	 * both comparisons, so it is pink.
	 */
	private final void toolParaLvalidate(JTextArea textArea) { 					    	
					 	    	try {
							        double d= Double. parseDouble(textArea.getText());
							        if (d >= 0 && d <= 500) {
							        	textArea.setBackground(Color.white);}
							        else {
							        	textArea.setBackground(Color.pink);}
							     } catch (NumberFormatException ee)
							 
							     {textArea.setBackground(Color.pink);}
				  
  }
	
	/**
	 * Travel length check: any number passes, with any sign or size, so "-5" and "1e9" are white.
	 * Only text that does not parse is pink.
	 */
	private final void kikaiGvalidate(JTextArea textArea) { 					    	
 	    	try 
 	    	{
 	        Double.parseDouble(textArea.getText());
 	        textArea.setBackground(Color.white);
 	        } catch (NumberFormatException ee)
 	        {textArea.setBackground(Color.pink);}
	  
}
	
	
	/**
	 * Xmin and Xmax are recomputed from gentenSelect and haniX on every call, then the text is
	 * checked inclusively. With origin B and 600 mm the range is -300..300: "300" is white and
	 * "300.5" pink.
	 */
	private final void workhaniXvalidate(JTextArea textArea) { 					    	
			  	    	
	    	// Origin A: with haniX 600 the range is -600..0.
	    	if(gentenSelect == 1) {//左奥
	    		Xmin = haniX * (-1);
				Xmax = 0;
				}
	    	else if(gentenSelect == 2) {//中央
	    		// Origin B: half the travel on each side of 0.
	    		Xmin=  haniX * (-0.5);
	    		Xmax= haniX * 0.5 ;
	    		
	    		}
	    	else if(gentenSelect == 3) {//右奥
	    		// Origin C: with haniX 600 the range is 0..600.
	    		Xmin= 0;
	    		Xmax= haniX;
	    		}
	    	
	    	
            try 
     	    	{double d= Double. parseDouble(textArea.getText());
     	        
     	    	if((d >= Xmin ) && (d <= Xmax)) {
     	        	textArea.setBackground(Color.white);
     	        	}
     	        
     	        else {
     	        	textArea.setBackground(Color.pink);
     	        	}
     	        } 
     	        catch (NumberFormatException ee)
     	        {textArea.setBackground(Color.pink);
     	        	} 
	    
	  
	
} 
	/**
	 * The Y range ignores gentenSelect and is -haniY..0, so with 400 mm "-400" is white and "0.1"
	 * pink.
	 */
	private final void workhaniYvalidate(JTextArea textArea) { 					    	
 	    	   	    	
	//ユーザーの入力を取得するの都度ごとに変更される値です
		// 原点が奥の場合の範囲
		Ymin = haniY * (-1);
		Ymax = 0;
		
               try 
        	    	{double d= Double. parseDouble(textArea.getText());
        	        
        	    	if((d >= Ymin ) && (d <= Ymax)) {
        	        	textArea.setBackground(Color.white);
        	        	}
        	        
        	        else {
        	        	textArea.setBackground(Color.pink);
        	        	}
        	        } 
        	        catch (NumberFormatException ee)
        	        {textArea.setBackground(Color.pink);
        	         	}
		    
	      			
	
} 
	/**
	 * The Z range is -haniZ..Zmax, with Zmax at 0.0, so with 600 mm "-600" is white and "-600.5"
	 * pink.
	 */
	private final void workhaniZvalidate(JTextArea textArea) { 					    	
	    	
		Zmin = haniZ * (-1);
	     
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= Zmin ) && (d <= Zmax)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
  	  
		
		    	}
	
	/**
	 * The same check as workhaniZvalidate: Zmin is recomputed from haniZ first, then -haniZ..Zmax
	 * is tested inclusively.
	 */
	private final void kakoustartZvalidate(JTextArea textArea) { 					    	
    	
		Zmin = haniZ * (-1);
	     
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= Zmin ) && (d <= Zmax)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
  	  
		
		    	}
	/**
	 * 0.01 to 0.5 inclusive, the same bounds as the Enter clamp, so any clamped value shows white.
	 */
	private final void allBlockTvalidate(JTextArea textArea) { 					    	
	    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0.01 ) && (d <= 0.5)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}
	/**
	 * 0.05 to 5 inclusive, matching the step-angle Enter clamp.
	 */
	private final void dxfstepAvalidate(JTextArea textArea) { 					    	
    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0.05 ) && (d <= 5)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}
	/**
	 * 1.0 to 3 inclusive, matching the ioRate clamp on Enter and on focus loss.
	 */
	private final void circleioRvalidate(JTextArea textArea) { 					    	
    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	       
   	    	if((d >= 	1.0 ) && (d <= 3)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}
	/**
	 * 0 to 0.5 inclusive, matching the zfloat clamp.
	 */
	private final void floatZvalidate(JTextArea textArea) { 					    	
    	

		  try 
   	    	{ 
			double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0 ) && (d <= 0.5)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
			
			    	}
	/**
	 * 0 to 1000 inclusive, the range printed above the F fields.
	 */
	private final void Fvalidate(JTextArea textArea) { 					    	
    	
		  try 
   	    	{double d= Double. parseDouble(textArea.getText());
   	        
   	    	if((d >= 0 ) && (d <= 1000)) {
   	        	textArea.setBackground(Color.white);
   	        	}
   	        
   	        else {
   	        	textArea.setBackground(Color.pink);
   	        	}
   	        } 
   	        catch (NumberFormatException ee)
   	        {textArea.setBackground(Color.pink);
   	         	}
		
		    	}

}
