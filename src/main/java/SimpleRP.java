/*
 * Builds the main window of an NC and STL tool: an NC program editor on the left, and on the right
 * a tabbed drawing area (NC tool path or STL model) that three scroll bars pan and zoom. Menu
 * buttons open dialogs that read or save NC text, open an STL file and slice it into NC code or
 * BMP files, edit tool and work-offset settings, and step through the program in a checking
 * dialog. State is shared through the drawing panel p and static fields of ncDrawPanel. The
 * settings dialog copies values into them, and the checking dialog runs CHECKNCPRO over the editor
 * text and then walks p's per-element lists, by hand or on a worker thread. The constructor must
 * wire p to the settings panels before paraMemoSet and viewSet run.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Main frame; it is also the listener of the three view scroll bars, so adjustmentValueChanged
 * applies pan and zoom.
 */
public class SimpleRP extends JFrame implements AdjustmentListener {
	/**
	 * Never assigned, so it stays null and every dialog built with it has no owner window.
	 */
	private JDialog dummyD;
	/**
	 * Worker of a continuous run; non-null while it runs, and the step, back, reset, check and
	 * edit handlers do nothing until allBlockDrawRun sets it back to null.
	 */
	private Thread th;
    /**
     * Set to true to make allBlockDrawRun leave its loop after the current element; d301Run clears
     * it before each new run.
     */
    private boolean threadMode;						 //自動実行スレッド制御用フラグ

	//====== 象限情報 ==================================================
	private int NCrateXY;	//NCプログラムのボタン用移動数(４象限の情報含む)
	private int DXFrateXY;	//DXFデータのボタン用移動数(４象限の情報含む)
	private DefaultListModel<String> model2;
	private DefaultListModel<String> model4;

	private JList<String> li2 = new JList<String>();	//画面左１段目に表示するリスト
	private JList<String> li4 = new JList<String>(); //画面左２段目に表示するリスト

	//====== メニューボタン ==============================================
	private JButton b1 = new JButton("ファイル");
	private JButton b2 = new JButton("RPデータ出力");
	private JButton b3 = new JButton("工具軌跡確認");
	private JButton SystemParaButton = new JButton("システム変数");
	private JButton b6 = new JButton("通信(RS232C)");
	private JButton saportButton = new JButton("補助");
	private JButton printButton = new JButton("印刷");
	private JButton dpResetB = new JButton("ﾘｾｯﾄ");
	private JButton b8 = new JButton("範囲");
	private JPanel LUnderP = new JPanel(null);
	private JPanel RUnderP = new JPanel(null);
	private JPanel gamenUnderP = new JPanel(null);
	private JPanel gamenUUP = new JPanel(null);
	private CHECKNCPRO chNCp;
	private STLDrawPanel stl3DPanel = new STLDrawPanel();
	private ncDrawPanel p = new ncDrawPanel();
	private GeometricCalculation gc = new GeometricCalculation(); //Geometric Calculation

	private HighlightCursorTextArea in= new HighlightCursorTextArea();
	private JPanel scrP1 = new JPanel(new BorderLayout(0,0));
	private JTabbedPane NCorSTLtabedPane;
	private JSplitPane jsplitPane;
	public static JScrollBar scrH, scrV, scrR;			//ｽｸﾛｰﾙ用ﾊﾞｰ
	private JPanel scrP2 = new JPanel(new GridLayout(1,1,0,0));
	//====== ダイアログボックス ==============================================
	JDialog messageDialog;
	JLabel messageLabel1 = new JLabel("処　　理　　中　!");
	JLabel messageLabel2 = new JLabel("しばらくお待ちください。");

	/**
	 * First step of the file wizard: STL goes to stlOpen, NC goes on to the read/save step d12.
	 */
	private JDialog d11 = new JDialog(dummyD,"STL/NCの選択");
	private ButtonGroup cbg11 = new ButtonGroup();
	private JRadioButton d11rb1 = new JRadioButton("STLデータ", true);
	private JRadioButton d11rb2 = new JRadioButton("NCデータ");
	private JButton d11b1 = new JButton("次へ＞");				//次へボタン
	private JButton d11b2 = new JButton("＜戻る");			//戻るボタン
	private JPanel d11p00 = new JPanel(new GridLayout(2,1,0,10));	//左のパネル
	private JPanel d11p0 = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
	private JPanel d11p1 = new JPanel(new GridLayout(2,1,0,5));
	private JPanel d11p2 = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));		//戻る・次へ　パネル

	//============ 通信(NC読込)ダイアログdefine ==========================
	private JDialog d12 = new JDialog(dummyD,"NC読み取り/保存の選択") ;
	private ButtonGroup cbg12 = new ButtonGroup();
	private JRadioButton d12rb1 = new JRadioButton("読み取り",true);
	private JRadioButton d12rb2 = new JRadioButton("保存");
	private JButton d12b1 = new JButton("次へ＞");				//次へボタン
	private JButton d12b2 = new JButton("＜戻る");				//戻るボタン
	private JPanel d12p0 = new JPanel(new GridLayout(2,1,0,13));	//左のパネル
	private JPanel d12p1 = new JPanel(new FlowLayout(FlowLayout.CENTER,8,0));		//読込・保存パネル
	private JPanel d12p2 = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));		//戻る・次へ　パネル

	//============ テクストデータ保存設定ダイアログdefine ================
	private JDialog tOutParaD = new JDialog(dummyD,"テキストデータの保存設定");
	private JLabel tOutParaL = new JLabel("EOB ( ; ) マーク :");

	/**
	 * Read only by ncSave: 削除する removes every ';' from the saved text.
	 */
	private ButtonGroup EOBcbg = new ButtonGroup();
	private JRadioButton EOBrb1 = new JRadioButton("削除しない",true);
	private JRadioButton EOBrb2 = new JRadioButton("削除する");

	private JLabel tOutParaSpaceL = new JLabel("スペース(空白) :");
	private ButtonGroup spacecbg = new ButtonGroup();
	private JRadioButton spacerb1 = new JRadioButton("削除しない",true);
	private JRadioButton spacerb2 = new JRadioButton("削除する");

	private JButton tOutParab1 = new JButton("次へ＞");
	private JButton tOutParab2 = new JButton("＜戻る");

	private JPanel tOutParaDp0 = new JPanel(new GridLayout(3,1,0,5));
	private JPanel tOutParaDp1 = new JPanel(new FlowLayout(FlowLayout.CENTER,8,0));
	private JPanel tOutParaDp2 = new JPanel(new FlowLayout(FlowLayout.CENTER,8,0));
	private JPanel tOutParaDp3 = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));

	private IAFHelpJF iafHJF;
	private IAFSetHelpJF iafsetHJF;

	/**
	 * Null until an STL file is opened; stlInfoSet then shows an empty type label, and
	 * stlToNCorBMP passes this path to the output.
	 */
	private String stlFileName;	//"stlFileName"と"bmpFileAbsoPath"比較用
	/**
	 * Folder chosen in stlSavePosi, also copied into stlncP and passed to the output.
	 */
	private String bmpFileAbsoPath;

	//=========== sbn関連のdefine ==================================
	private JDialog STLtoNCdia = new JDialog(dummyD,"RP積層データの出力");
	/**
	 * Shows the front/back NC sub-panel of stlncP, so this dialog and STLtoNCdia edit the same
	 * fields.
	 */
	private JDialog ncsetDialog = new JDialog(dummyD,"NCプログラムの設定");
	private STLtoNCpanel stlncP;

	private JDialog sbnhelpDialog = new JDialog(dummyD,"RP積層データの出力 ヘルプ");
	private sbnHelpT sbnHelp = new sbnHelpT();

	//==== d301 =======================================================================
	private JTextField d301eltf;
	/**
	 * One row per editor line, including the empty row after a trailing newline, so a source line
	 * number is also a row index.
	 */
	private DefaultListModel<String> d301NClistModel;
	private JDialog d301 = new JDialog(dummyD,"NCプログラムの確認と編集");
	private JPanel d301topPanel = new JPanel();
	private Dimension topPanelDim;
	private JPanel d301topPanel2 = new JPanel();
	private Dimension topPanel2Dim;
	private JPanel d301BotomPanel = new JPanel();
	private Dimension botomPanelDim;
	private JButton d301b1 = new JButton("一行実行"),
					d301b2 = new JButton("連続実行"),
					previousButton = new JButton("一行戻る"),
					d301b3 = new JButton("リセット"),
					d301b51 = new JButton("入替を実行"),
					d301b52 = new JButton("追加を実行"),
					d301b53 = new JButton("削除を実行"),
					d301b6 = new JButton("ﾍﾙﾌﾟ");
	private ButtonGroup cbg301 = new ButtonGroup();
	private JRadioButton d301rb0 = new JRadioButton("停止"),
						 d301rb1 = new JRadioButton("入替",true),
						 d301rb2 = new JRadioButton("追加"),
						 d301rb3 = new JRadioButton("削除");
	private ButtonGroup cbg3012 = new ButtonGroup();
	private JRadioButton d301rb4 = new JRadioButton("XY平面図",true),
						 d301rb5 = new JRadioButton("XY俯瞰図"),
						 d301rb6 = new JRadioButton("斜投影図"),
						 d301rb7 = new JRadioButton("回転");
	private JList<String> d301NClist = new JList<String>();
	private Font font2 = new Font("MS ゴシック", Font.PLAIN, 15);
	private Font font22 = new Font("MS ゴシック", Font.PLAIN, 16);
	/**
	 * Holds a 1-based line number: the stop line for a run or the target line for an edit.
	 */
	private JTextArea d3012tf1 = new JTextArea();
	private JLabel d3012la0 = new JLabel("行目の"),
				   d3012la1 = new JLabel("行目を"),
				   d3012la11 = new JLabel("行目に"),
				   d3012la111 = new JLabel("行目の");
	/**
	 * Text used for replace and insert.
	 */
	private JTextArea d3012tf2 = new JTextArea();
	private JLabel d3012la00 = new JLabel("で停止"),
				   d3012la2 = new JLabel("に入替"),
				   d3012la3 = new JLabel("を追加"),
				   d3012la4 = new JLabel("を削除");

	private JDialog DrawingdataDialog = new JDialog(dummyD,"Drawingdata Dialog");	//プログラムの図の描画

	/**
	 * Index into p's per-element lists of the last element drawn in the checking dialog.
	 */
	private int drawListCounter, stopLineNumber2;
	private boolean stopmode;

	private d301HelpJF d301HJF ;
	//=====　システム変数の設定ダイアログ =================================
	private JDialog SystemParaDialog = new JDialog(dummyD,"システム変数の設定");
	private JTabbedPane systemParaTabedPane;
	private JPanel SystemParaBPanel1 = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
	private JPanel SystemParaBPanel2 = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
	private JButton SystemParaB1 = new JButton("設定完了")
				  ,SystemParaB2 = new JButton("リセット")
				  ,SystemParaB3 = new JButton("ヘルプ");

	//工具径の設定
	private toolDparaPanel toolDP;
	private toolHparaPanel toolHP;

	//その他の設定
	private JLabel sonotaLa1 = new JLabel("　・画面のルック＆フィールを選択してください。")
				  ,sonotaLa2 = new JLabel("　・テキストエリアのフォントサイズを選択してください。")
				  ,sonotaLa3 = new JLabel("　・入力補助機能の設定。");
	private JComboBox<String> sonotaChoice1 = new JComboBox<String>()
				  ,sonotaChoice2 = new JComboBox<String>();

	private JButton sonotaB1 = new JButton("設定");
	private JPanel sonotaPanel01 = new JPanel(new GridLayout(14,1,0,2)),
				   sonotaPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0)),
				   sonotaPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,25,0)),
				   sonotaPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0)),
				   sonotaPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT,25,0)),
				   sonotaPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0)),
				   sonotaPanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT,25,0));
	//:::::::::::::::::::::::::: end of システム変数の設定ダイアログ ::::::::::::::::::

	//:::::::::::: 使い方（ヘルプ）ダイアログ ::::::::::::::::::::::::::
	//ヘルプ用フレームの表示制御flag
	private boolean sp0HCH , sp1HCH , sp2HCH, sp3HCH , sp4HCH, sp5HCH, sp7HCH , sp8HCH;
	private SP0HelpJF sp0HJF ; private SP1HelpJF sp1HJF ; private SP2HelpJF sp2HJF ;
	private SP3HelpJF sp3HJF ; private SP4HelpJF sp4HJF ; private SP5HelpJF sp5HJF;
	private SP7HelpJF sp7HJF ; private SP8HelpJF sp8HJF ;
	//::::::::::::::::::::::: end of ヘルプ ::::::::::::::::::
	private RS232CJF rs232cJF;
	private ExitValidator1 validator1 = new ExitValidator1();

	//==============================================================
	public SimpleRP() {
		super("SimpleRP");
		//====== 描画パネルへの受け渡し ==================================
		ncDrawPanel.gc = gc;
		// The settings panels are built first and their fields copied into p, because paraMemoSet
		// and viewSet below read p.g54Tf1 and later fields, p.toolDTF and toolHP.
		toolDP = new toolDparaPanel(in);
		toolHP = new toolHparaPanel(in, p);
		p.toolDP = toolDP;
		// Slot 0 is null so index i matches tool number i from 1 to 10; paraMemoSet only loops
		// over 1 to 10.
		p.toolDTF = new JTextArea[] {null, toolDP.toolRadiusTf1, toolDP.toolRadiusTf2, toolDP.toolRadiusTf3, toolDP.toolRadiusTf4,
				toolDP.toolRadiusTf5, toolDP.toolRadiusTf6, toolDP.toolRadiusTf7, toolDP.toolRadiusTf8, toolDP.toolRadiusTf9, toolDP.toolRadiusTf10};
		p.toolLTF = new JTextArea[] {null, toolHP.toolLengthTf1, toolHP.toolLengthTf2, toolHP.toolLengthTf3, toolHP.toolLengthTf4,
				toolHP.toolLengthTf5, toolHP.toolLengthTf6, toolHP.toolLengthTf7, toolHP.toolLengthTf8, toolHP.toolLengthTf9, toolHP.toolLengthTf10};
		p.g54Tf1 = toolHP.g54Tf1; p.g54Tf2 = toolHP.g54Tf2; p.g54Tf3 = toolHP.g54Tf3;
		p.g55Tf4 = toolHP.g55Tf4; p.g55Tf5 = toolHP.g55Tf5; p.g55Tf6 = toolHP.g55Tf6;
		p.g56Tf7 = toolHP.g56Tf7; p.g56Tf8 = toolHP.g56Tf8; p.g56Tf9 = toolHP.g56Tf9;
		p.g57Tf10 = toolHP.g57Tf10; p.g57Tf11 = toolHP.g57Tf11; p.g57Tf12 = toolHP.g57Tf12;
		p.g58Tf13 = toolHP.g58Tf13; p.g58Tf14 = toolHP.g58Tf14; p.g58Tf15 = toolHP.g58Tf15;
		p.g59Tf16 = toolHP.g59Tf16; p.g59Tf17 = toolHP.g59Tf17; p.g59Tf18 = toolHP.g59Tf18;
		p.clr = toolDP.clr; p.clg = toolDP.clg; p.clb = toolDP.clb;
		paraMemoSet();
		// Starts in the XY plane view, matching d301rb4, which is selected by default.
		viewSet(0.0, 1.0, 0.0, -11, 4);	//XY平面図

		rs232cJF = new RS232CJF();
		rs232cJF.inin = in;

		//====== 画面の配置 ==========================================
		JButton[] menuB = {b1, b2, b3, SystemParaButton, b6, saportButton, printButton, dpResetB, b8};
		// Width is set before x advances, so x steps by 125 for the seven 120-wide buttons and by
		// 75 after: lefts are 5, 130, …, 755, then 880 and 955 for the two 70-wide buttons.
		for (int i = 0, x = 5; i < menuB.length; x += menuB[i++].getWidth() + 5) {
			menuB[i].setBounds(x, 4, i < 7 ? 120 : 70, 30);
			gamenUUP.add(menuB[i]);
		}
		gamenUUP.setPreferredSize(new Dimension(1100, 38));

		scrP1.add(in.scrollPane, BorderLayout.CENTER);
		NCorSTLtabedPane = new JTabbedPane();
		NCorSTLtabedPane.addTab("NCプログラム", p);
		NCorSTLtabedPane.addTab("STLデータ", stl3DPanel);
		// scrH and scrV are both horizontal bars in one row of scrP2; value 0 in -1000..1000 means
		// no pan, and with a visible amount of 0 the value can reach 1000.
		scrH = new JScrollBar(JScrollBar.HORIZONTAL, 0, 0, -1000, 1000);
		scrV = new JScrollBar(JScrollBar.HORIZONTAL, 0, 0, -1000, 1000);
		// Zoom in percent: adjustmentValueChanged divides by 100, so 5..8000 gives a scale of 0.05
		// to 80 and the start value 100 gives 1.0.
		scrR = new JScrollBar(JScrollBar.HORIZONTAL, 100, 0, 5, 8000);
		scrH.setToolTipText("左右の移動"); scrV.setToolTipText("上下の移動"); scrR.setToolTipText("拡大/縮小");
		scrH.addAdjustmentListener(this); scrV.addAdjustmentListener(this); scrR.addAdjustmentListener(this);
		scrP2.add(scrH); scrP2.add(scrV); scrP2.add(scrR);
		JPanel rightP = new JPanel(new BorderLayout(0,0));
		rightP.add(NCorSTLtabedPane, BorderLayout.CENTER);
		rightP.add(scrP2, BorderLayout.SOUTH);
		jsplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, scrP1, rightP);
		// Gives the editor the left 560 pixels at start.
		jsplitPane.setDividerLocation(560);
		stl3DPanel.jsplitPane = jsplitPane;

		getContentPane().add(gamenUUP, BorderLayout.NORTH);
		getContentPane().add(jsplitPane, BorderLayout.CENTER);

		//====== 入力補助（キーパッド・設定・ヘルプ） ======================
		saportButton.addActionListener(e -> {
			in.ncProCheck(in.D00cancel, in.H00cancel, in.M02M30AllReset);
			in.assistanceDialog.setVisible(true);
		});
		in.helpB.addActionListener(e -> {
			if (!DIALOGCH.iafHCH) { iafHJF = new IAFHelpJF(); helpShow(iafHJF, b -> DIALOGCH.iafHCH = b); }
		});
		in.paraSetB.addActionListener(e -> in.assistParaSetDialog.setVisible(true));
		in.assistPsetOKB.addActionListener(e -> in.assistParaSetDialog.setVisible(false));
		in.assistSetHelpB.addActionListener(e -> {
			if (!DIALOGCH.iafsetHCH) { iafsetHJF = new IAFSetHelpJF(); helpShow(iafsetHJF, b -> DIALOGCH.iafsetHCH = b); }
		});

		//====== システム変数の設定ダイアログ ==============================
		systemParaTabedPane = new JTabbedPane();
		systemParaTabedPane.addTab("工具径補正", toolDP);
		systemParaTabedPane.addTab("工具長補正", toolHP.toolLengthPanel0);
		systemParaTabedPane.addTab("機械座標系", toolHP.gentenPanel001);
		systemParaTabedPane.addTab("ワーク座標系", toolHP.g54Panel01);
		systemParaTabedPane.addTab("描画チェック（１）", toolHP.dCheckPanel0);
		systemParaTabedPane.addTab("描画チェック（２）", toolHP.drawCheck2Panel0);
		systemParaTabedPane.addTab("DXF・ポケット加工", toolHP.d51p001);
		systemParaTabedPane.addTab("F1～F9", toolHP.f1Panel01);
		systemParaTabedPane.addTab("その他", sonotaPanel01);
		//その他：ルック＆フィール、フォントサイズ、入力補助機能の設定
		for (UIManager.LookAndFeelInfo lf : UIManager.getInstalledLookAndFeels()) sonotaChoice1.addItem(lf.getName());
		// Selected before the listener is added, so building the list does not call changeLF.
		sonotaChoice1.setSelectedItem(UIManager.getLookAndFeel().getName());
		// The selected index is looked up again in getInstalledLookAndFeels, which relies on the
		// same order used to fill the combo box.
		sonotaChoice1.addActionListener(e -> changeLF(UIManager.getInstalledLookAndFeels()[sonotaChoice1.getSelectedIndex()].getClassName()));
		// Ten sizes: 12, 14, …, 30.
		for (int size = 12; size <= 30; size += 2) sonotaChoice2.addItem(Integer.toString(size));
		// Set before the listener is added, so ncFontSet is not called at startup.
		sonotaChoice2.setSelectedItem("18");
		sonotaChoice2.addActionListener(e -> in.ncFontSet(Integer.parseInt((String) sonotaChoice2.getSelectedItem())));
		sonotaB1.addActionListener(e -> in.assistParaSetDialog.setVisible(true));
		sonotaPanel1.add(sonotaLa1); sonotaPanel2.add(sonotaChoice1);
		sonotaPanel3.add(sonotaLa2); sonotaPanel4.add(sonotaChoice2);
		sonotaPanel5.add(sonotaLa3); sonotaPanel6.add(sonotaB1);
		for (JPanel sp : new JPanel[] {sonotaPanel1, sonotaPanel2, sonotaPanel3, sonotaPanel4, sonotaPanel5, sonotaPanel6})
			sonotaPanel01.add(sp);
		//設定完了・リセット・ヘルプ
		SystemParaBPanel2.add(SystemParaB1); SystemParaBPanel2.add(SystemParaB2); SystemParaBPanel2.add(SystemParaB3);
		SystemParaBPanel1.add(SystemParaBPanel2);
		SystemParaDialog.add(systemParaTabedPane, BorderLayout.CENTER);
		SystemParaDialog.add(SystemParaBPanel1, BorderLayout.SOUTH);
		SystemParaDialog.setBounds(100, 40, 540, 640);
		SystemParaButton.addActionListener(e -> SystemParaDialog.setVisible(true));
		SystemParaB1.addActionListener(e -> {
			// If a field is not numeric, paraMemoSet throws, the rest of this handler is skipped
			// and the dialog stays open.
			paraMemoSet();
			//描画開始点・可動範囲は機械座標系タブの選択処理で読み直す
			ItemEvent ie = new ItemEvent(toolHP.gentenChoice, ItemEvent.ITEM_STATE_CHANGED, toolHP.gentenChoice.getSelectedItem(), ItemEvent.SELECTED);
			for (ItemListener il : toolHP.gentenChoice.getItemListeners()) il.itemStateChanged(ie);
			SystemParaDialog.setVisible(false);
		});
		SystemParaB2.addActionListener(e -> {
			// Freshly built panels carry the default values that are copied into the shown tabs.
			toolHparaPanel iniHP = new toolHparaPanel(in, p);
			// Order must match tab indices 0 to 7; the その他 tab at index 8 is not reset.
			Component[] ini = {new toolDparaPanel(in), iniHP.toolLengthPanel0, iniHP.gentenPanel001, iniHP.g54Panel01,
					iniHP.dCheckPanel0, iniHP.drawCheck2Panel0, iniHP.d51p001, iniHP.f1Panel01};
			for (int i = 0; i < ini.length; i++) paraIniSet(ini[i], systemParaTabedPane.getComponentAt(i));
		});
		SystemParaB3.addActionListener(e -> {
			// Cases cover tab indices 0–5, 7 and 8; any other index opens nothing.
			switch (systemParaTabedPane.getSelectedIndex()) {
				case 0: if (!sp0HCH) { sp0HJF = new SP0HelpJF(); helpShow(sp0HJF, b -> sp0HCH = b); } break;
				case 1: if (!sp1HCH) { sp1HJF = new SP1HelpJF(); helpShow(sp1HJF, b -> sp1HCH = b); } break;
				case 2: if (!sp2HCH) { sp2HJF = new SP2HelpJF(); helpShow(sp2HJF, b -> sp2HCH = b); } break;
				case 3: if (!sp3HCH) { sp3HJF = new SP3HelpJF(); helpShow(sp3HJF, b -> sp3HCH = b); } break;
				case 4: if (!sp4HCH) { sp4HJF = new SP4HelpJF(); helpShow(sp4HJF, b -> sp4HCH = b); } break;
				case 5: if (!sp5HCH) { sp5HJF = new SP5HelpJF(); helpShow(sp5HJF, b -> sp5HCH = b); } break;
				case 7: if (!sp7HCH) { sp7HJF = new SP7HelpJF(); helpShow(sp7HJF, b -> sp7HCH = b); } break;
				case 8: if (!sp8HCH) { sp8HJF = new SP8HelpJF(); helpShow(sp8HJF, b -> sp8HCH = b); } break;
			}
		});

		//====== 通信(RS232C) ======
		rs232cJF.setBounds(250, 60, 330, 440);
		b6.addActionListener(e -> rs232cJF.setVisible(true));

		//====== ファイル（STL/NCの選択 → NC読み取り/保存 → 保存設定）・印刷 ======
		cbg11.add(d11rb1); cbg11.add(d11rb2); d11p1.add(d11rb1); d11p1.add(d11rb2); d11p0.add(d11p1);
		d11p2.add(d11b2); d11p2.add(d11b1); d11p00.add(d11p0); d11p00.add(d11p2);
		cbg12.add(d12rb1); cbg12.add(d12rb2); d12p1.add(d12rb1); d12p1.add(d12rb2);
		d12p2.add(d12b2); d12p2.add(d12b1); d12p0.add(d12p1); d12p0.add(d12p2);
		EOBcbg.add(EOBrb1); EOBcbg.add(EOBrb2); spacecbg.add(spacerb1); spacecbg.add(spacerb2);
		tOutParaDp1.add(tOutParaL); tOutParaDp1.add(EOBrb1); tOutParaDp1.add(EOBrb2);
		tOutParaDp2.add(tOutParaSpaceL); tOutParaDp2.add(spacerb1); tOutParaDp2.add(spacerb2);
		tOutParaDp3.add(tOutParab2); tOutParaDp3.add(tOutParab1);
		tOutParaDp0.add(tOutParaDp1); tOutParaDp0.add(tOutParaDp2); tOutParaDp0.add(tOutParaDp3);
		// The three wizard dialogs share border, packing, position and fixed size.
		JDialog[] fileD = {d11, d12, tOutParaD};
		JPanel[] fileP = {d11p00, d12p0, tOutParaDp0};
		for (int i = 0; i < fileD.length; i++) {
			fileP[i].setBorder(new EmptyBorder(10, 10, 10, 10));
			fileD[i].add(fileP[i]);
			fileD[i].pack();
			fileD[i].setLocation(300, 150);
			fileD[i].setResizable(false);
		}
		b1.addActionListener(e -> d11.setVisible(true));
		d11b2.addActionListener(e -> d11.setVisible(false));
		// The STL/NC choice decides the next step: NC opens d12, STL opens the file chooser
		// directly.
		d11b1.addActionListener(e -> { d11.setVisible(false); if (d11rb2.isSelected()) d12.setVisible(true); else stlOpen(); });
		d12b2.addActionListener(e -> { d12.setVisible(false); d11.setVisible(true); });
		// Save goes through the text save settings first; read goes straight to the file chooser.
		d12b1.addActionListener(e -> { d12.setVisible(false); if (d12rb2.isSelected()) tOutParaD.setVisible(true); else ncRead(); });
		tOutParab2.addActionListener(e -> { tOutParaD.setVisible(false); d12.setVisible(true); });
		// ncSave reads the EOB and space choices left in tOutParaD.
		tOutParab1.addActionListener(e -> { tOutParaD.setVisible(false); ncSave(); });
		printButton.addActionListener(e -> {
			try {
				// Any PrinterException is shown in an error dialog.
				in.print();
			} catch (PrinterException ex) { JOptionPane.showMessageDialog(this, "印刷できませんでした。\n" + ex, "印刷", JOptionPane.ERROR_MESSAGE); }
		});

		//====== RPデータ出力（RP積層データの出力・前付/後付・ヘルプ・処理中の表示） ======
		stlncP = new STLtoNCpanel(in);
		STLtoNCdia.add(stlncP);
		ncsetDialog.add(stlncP.ncsetp0001);
		sbnhelpDialog.add(new JScrollPane(sbnHelp));
		messageDialog = new JDialog(dummyD, "処理中");
		messageDialog.setLayout(new GridLayout(2, 1, 0, 0));
		messageLabel1.setHorizontalAlignment(JLabel.CENTER); messageLabel2.setHorizontalAlignment(JLabel.CENTER);
		messageDialog.add(messageLabel1); messageDialog.add(messageLabel2);
		STLtoNCdia.pack(); STLtoNCdia.setLocation(300, 30); STLtoNCdia.setResizable(false);
		ncsetDialog.pack(); ncsetDialog.setLocation(420, 150);
		sbnhelpDialog.setBounds(680, 30, 520, 633);
		messageDialog.setBounds(480, 330, 260, 90);
		// Figures are refreshed from the loaded STL each time the dialog opens.
		b2.addActionListener(e -> { stlInfoSet(); STLtoNCdia.setVisible(true); });
		stlncP.stlSavePosiB.addActionListener(e -> stlSavePosi());
		stlncP.ncsetOKb.addActionListener(e -> ncsetDialog.setVisible(false));
		stlncP.STLtoNCb1.addActionListener(e -> stlToNCorBMP());
		stlncP.sbnHelpb2.addActionListener(e -> sbnhelpDialog.setVisible(true));

		//====== 工具軌跡確認（d301 NCプログラムの確認と編集）と描画のﾘｾｯﾄ・範囲 ======
		chNCp = new CHECKNCPRO(p, in, toolHP, this::kakkoDelete, this::G53G59Check);
		d301NClistModel = new DefaultListModel<String>();
		d301NClist.setModel(d301NClistModel);
		d301NClist.setFont(font2);
		d301eltf = new JTextField();
		d301eltf.setEditable(false);
		d301eltf.setFont(font22);
		d301eltf.setForeground(Color.RED);
		d301eltf.setPreferredSize(new Dimension(530, 26));
		d3012tf1.setColumns(4); d3012tf1.setFont(font22);
		d3012tf2.setColumns(16); d3012tf2.setFont(font22);
		for (JButton b : new JButton[] {d301b1, d301b2, previousButton, d301b3, d301b6}) d301topPanel.add(b);
		for (JRadioButton r : new JRadioButton[] {d301rb4, d301rb5, d301rb6, d301rb7}) { cbg3012.add(r); d301topPanel.add(r); }
		// Each edit mode radio button rebuilds the row below the list when chosen.
		for (JRadioButton r : new JRadioButton[] {d301rb0, d301rb1, d301rb2, d301rb3}) { cbg301.add(r); r.addActionListener(e -> d301EditRow()); }
		// Builds the row once for the default mode 入替.
		d301EditRow();
		topPanelDim = new Dimension(540, 72); d301topPanel.setPreferredSize(topPanelDim);
		topPanel2Dim = new Dimension(540, 72); d301topPanel2.setPreferredSize(topPanel2Dim);
		botomPanelDim = new Dimension(540, 112); d301BotomPanel.setPreferredSize(botomPanelDim);
		d301BotomPanel.add(d301eltf);
		d301BotomPanel.add(d301topPanel2);
		d301.getContentPane().add(d301topPanel, BorderLayout.NORTH);
		d301.getContentPane().add(new JScrollPane(d301NClist), BorderLayout.CENTER);
		d301.getContentPane().add(d301BotomPanel, BorderLayout.SOUTH);
		d301.setBounds(5, 80, 555, 660);
		// Rechecks the current editor text and starts again from element 0.
		b3.addActionListener(e -> { d301Check(0); d301.setVisible(true); });
		// Steps one element forward, up to the last index g92lisize - 1.
		d301b1.addActionListener(e -> { if (th == null && drawListCounter < ncDrawPanel.g92lisize - 1) d301Show(++drawListCounter); });
		previousButton.addActionListener(e -> { if (th == null && drawListCounter > 0) d301Show(--drawListCounter); });
		// Assigns 0 and shows element 0 in one step.
		d301b3.addActionListener(e -> { if (th == null) d301Show(drawListCounter = 0); });
		// The same button starts a run or, while one runs, asks it to pause.
		d301b2.addActionListener(e -> d301Run());
		d301b51.addActionListener(e -> d301Edit(1));
		d301b52.addActionListener(e -> d301Edit(2));
		d301b53.addActionListener(e -> d301Edit(3));
		d301b6.addActionListener(e -> { if(!DIALOGCH.d301HCH){ d301HJF = new d301HelpJF(); helpShow(d301HJF, b -> DIALOGCH.d301HCH = b); } });
		d301rb4.addActionListener(e -> viewSet(0.0, 1.0, 0.0, -11, 4));
		d301rb5.addActionListener(e -> viewSet(0.0, 0.866, 0.5, -11, 4));
		// Oblique view: cosB 0.354 gives lypx (int)(14 + 14.16) = 28 and tanC 1.0 gives azpx1 11
		// and azpx2 17.
		d301rb6.addActionListener(e -> viewSet(0.354, 0.354, 1.0, -3, -5));
		d301rb7.addActionListener(e -> viewSet(0.0, 0.0, 1.0, -3, -5));
		// Each setValue fires adjustmentValueChanged, restoring no pan and scale 1.0.
		dpResetB.addActionListener(e -> { scrH.setValue(0); scrV.setValue(0); scrR.setValue(100); });
		b8.addActionListener(e -> ncDrawPanel.scaleON = 1);
		setBounds(0, 0, 1240, 760);
	}

	//====== 描画の投影（Y軸は画面の cosB,sinB 方向、Z軸は上へ tanC）と座標軸の表示、機械枠の再計算 ======
	private final void viewSet(double cosB, double sinB, double tanC, int mzpxh, int mzpyh) {
		ncDrawPanel.cosA = 1.0; ncDrawPanel.cosB = cosB; ncDrawPanel.sinB = sinB;
		ncDrawPanel.cosC = 0.0; ncDrawPanel.tanC = tanC;
		// Axis marker pixels follow the projection; for the XY plane (cosB 0, sinB 1) lypx = 14,
		// aypx1 = 11, aypx2 = 17, and tanC 0 puts azpx1 and azpx2 at 14.
		p.lypx = (int) (14 + 40 * cosB); p.aypx1 = (int) (14 + 30 * cosB - 3 * sinB); p.aypx2 = (int) (14 + 30 * cosB + 3 * sinB);
		p.lzpx = 14; p.azpx1 = (int) (14 - 3 * tanC); p.azpx2 = (int) (14 + 3 * tanC);
		ncDrawPanel.mojiZ = "Z"; ncDrawPanel.mzpxh = mzpxh; ncDrawPanel.mzpyh = mzpyh;
		// Runs the first item listener of dCheckRb8 directly with a null event.
		toolHP.dCheckRb8.getItemListeners()[0].itemStateChanged(null);
		// A synthetic resize event makes p run its resize handling without a real size change.
		p.dispatchEvent(new ComponentEvent(p, ComponentEvent.COMPONENT_RESIZED));
	}

	//====== 編集画面のプログラムをチェックし、keep番目の要素まで描く ======
	private final void d301Check(int keep) {
		if (th != null) return;
		// Limit -1 keeps trailing empty strings, so "A\nB\n" gives three rows, "A", "B" and "",
		// and row indices match line indices.
		String[] lines = in.getText().split("\n", -1);
		d301NClistModel.clear();
		for (String s : lines) d301NClistModel.addElement(s);
		chNCp.check(lines);
		// keep is clamped to the last element: keep 7 with g92lisize 5 shows element 4.
		d301Show(drawListCounter = Math.min(keep, ncDrawPanel.g92lisize - 1));
	}

	//====== c番目の要素まで描き、その行を選んでエラーを表示 ======
	private final void d301Show(int c) {
		ncDrawPanel.drawLimitCounter = c;
		// Source line of element c; a negative value means the element has no line to select.
		int line = p.listNumberListModel.get(c).intValue();
		if (line < 0) d301NClist.clearSelection();
		else {
			d301NClist.setSelectedIndex(line);
			d301NClist.ensureIndexIsVisible(line);
			if (!d301rb0.isSelected()) d3012tf1.setText(Integer.toString(line + 1));
		}
		d301ErrorShow(c);
		p.repaint();
	}

	//====== エラー表示（行番号を前に付ける） ======
	private final void d301ErrorShow(int c) {
		String e = p.errorNumberListModel.get(c);
		d301eltf.setText(e.isEmpty() ? e : (p.listNumberListModel.get(c).intValue() + 1) + e);
	}

	//====== 連続実行／一時停止 ======
	private final void d301Run() {
		// A second press while running only sets the flag; the worker stops after its current
		// element.
		if (th != null) { threadMode = true; return; }
		int stop = -1;
		if (d301rb0.isSelected()) {
			// Converts the 1-based stop line to the 0-based index compared in allBlockDrawRun;
			// non-numeric text marks the field pink and nothing starts.
			try { stop = Integer.parseInt(d3012tf1.getText().trim()) - 1; }
			catch (NumberFormatException ex) { d3012tf1.setBackground(Color.PINK); return; }
		}
		// Wait per element is given in seconds and truncated to whole milliseconds: "0.25" becomes
		// 250.
		final int stopNo = stop, time = (int) (Double.parseDouble(toolHP.theadTimeTextField.getText()) * 1000);
		threadMode = false;
		d301b2.setText("一時停止");
		// The worker returns the index it stopped at, which is written back to drawListCounter so
		// single steps continue from there.
		th = new Thread(() -> drawListCounter = allBlockDrawRun(drawListCounter, ncDrawPanel.g92lisize - 1,
				stopNo, time, d301rb0.isSelected(), toolHP.dCheckRb7.isSelected()));
		th.start();
	}

	//====== 入替(1)・追加(2)・削除(3)：d3012tf1行目を編集画面で変えてチェックし直す ======
	private final void d301Edit(int mode) {
		if (th != null) return;
		// Uses the same -1 split as d301Check, so line numbers here match rows in the list.
		ArrayList<String> l = new ArrayList<String>(Arrays.asList(in.getText().split("\n", -1)));
		try {
			// Field is 1-based: "3" targets index 2.
			int n = Integer.parseInt(d3012tf1.getText().trim()) - 1;
			if (mode == 1) l.set(n, d3012tf2.getText());
			else if (mode == 2) l.add(n, d3012tf2.getText());
			else l.remove(n);
		} catch (NumberFormatException | IndexOutOfBoundsException ex) { d3012tf1.setBackground(Color.PINK); return; }
		// Bad or out-of-range numbers end in the catch above with the text unchanged; success
		// clears the pink mark.
		d3012tf1.setBackground(Color.WHITE);
		// Joining with "\n" restores the text split above, trailing newline included.
		in.setText(String.join("\n", l));
		// Rechecks the edited text, keeping the current element when it still exists.
		d301Check(drawListCounter);
	}

	//====== 停止・入替・追加・削除の選択で d301topPanel2 の行を組み替える ======
	private final void d301EditRow() {
		JRadioButton[] rb = {d301rb0, d301rb1, d301rb2, d301rb3};
		JLabel[] la1 = {d3012la0, d3012la1, d3012la11, d3012la111}, la2 = {d3012la00, d3012la2, d3012la3, d3012la4};
		JButton[] bt = {null, d301b51, d301b52, d301b53};
		d301topPanel2.removeAll();
		for (JRadioButton r : rb) d301topPanel2.add(r);
		// Index of the chosen mode: 0 停止, 1 入替, 2 追加, 3 削除.
		int k = d301rb0.isSelected() ? 0 : d301rb1.isSelected() ? 1 : d301rb2.isSelected() ? 2 : 3;
		d301topPanel2.add(d3012tf1);
		d301topPanel2.add(la1[k]);
		// Only replace and insert need the text field.
		if (k == 1 || k == 2) d301topPanel2.add(d3012tf2);
		d301topPanel2.add(la2[k]);
		// Stop mode has no action button, since bt[0] is null.
		if (k > 0) d301topPanel2.add(bt[k]);
		// Needed after removeAll and add so the new row is laid out and shown.
		d301topPanel2.revalidate();
		d301topPanel2.repaint();
	}

	//====== ファイル・フォルダの選択（取り消しなら null） ======
	private final File fileSelect(int mode, String ext, boolean save) {
		JFileChooser fc = new JFileChooser();
		fc.setFileSelectionMode(mode);
		// With an extension, "stl" shows files as "STLファイル (*.stl)".
		if (ext != null) fc.setFileFilter(new FileNameExtensionFilter(ext.toUpperCase() + "ファイル (*." + ext + ")", ext));
		int r = save ? fc.showSaveDialog(this) : fc.showOpenDialog(this);
		// Cancel, close or error all give null, which every caller treats as doing nothing.
		return r == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
	}

	//====== NCデータの読み取り（保存と同じ Windows-31J で読む） ======
	private final void ncRead() {
		File f = fileSelect(JFileChooser.FILES_ONLY, null, false);
		if (f == null) return;
		try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(f), "Windows-31J"))) {
			StringBuilder sb = new StringBuilder();
			// readLine drops CR/LF terminators and '\n' is appended to each line, so CRLF files
			// load with LF only and end with a newline; an empty file gives empty text.
			for (String line; (line = br.readLine()) != null; ) sb.append(line).append('\n');
			in.setText(sb.toString());
			// Moves the caret to the first line of the loaded text.
			in.setCaretPosition(0);
		} catch (IOException e) { JOptionPane.showMessageDialog(this, "読み取りできませんでした。\n" + e, "NCデータの読み取り", JOptionPane.ERROR_MESSAGE); }
	}

	//====== NCデータの保存（EOB・スペースの削除設定に従い、Windowsの日本語テキストで書く） ======
	private final void ncSave() {
		File f = fileSelect(JFileChooser.FILES_ONLY, null, true);
		if (f == null) return;
		String text = in.getText();
		// Removes every ';', including any inside parenthesised comments.
		if (EOBrb2.isSelected()) text = text.replace(";", "");
		// Removes ASCII spaces and U+3000 ideographic spaces; tabs stay.
		if (spacerb2.isSelected()) text = text.replace(" ", "").replace("\u3000", "");
		// Uses the same charset as ncRead, so a saved file reads back with the same characters; an
		// existing file is overwritten.
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "Windows-31J")) {
			w.write(text);
		} catch (IOException e) { JOptionPane.showMessageDialog(this, "保存できませんでした。\n" + e, "NCデータの保存", JOptionPane.ERROR_MESSAGE); }
	}

	//====== STLデータを読み込み、STLタブに表示 ======
	private final void stlOpen() {
		File f = fileSelect(JFileChooser.FILES_ONLY, "stl", false);
		if (f == null) return;
		// The absolute path is kept for stlInfoSet and stlToNCorBMP.
		stlFileName = f.getAbsolutePath();
		// Shows the loaded model and switches to its tab.
		stl3DPanel.createSceneGraph(stlFileName);
		NCorSTLtabedPane.setSelectedComponent(stl3DPanel);
	}

	//====== STL図形情報（getSTLxyzminmax）をRP積層データの出力パネルに表示 ======
	private final void stlInfoSet() {
		// Index layout: 0–2 min X/Y/Z, 3–5 max X/Y/Z, 6 triangle count, 7 format flag with 1
		// meaning ASCII.
		float[] s = stl3DPanel.getSTLxyzminmax();
		JLabel[] la = {stlncP.minxla, stlncP.minyla, stlncP.minzla, stlncP.maxxla, stlncP.maxyla, stlncP.maxzla};
		for (int i = 0; i < la.length; i++) la[i].setText(Float.toString(s[i]));
		stlncP.trianglenumla.setText(Integer.toString((int) s[6]));
		stlncP.stltypela.setText(stlFileName == null ? "" : s[7] == 1 ? "ASCII" : "バイナリ");
		//加工開始座標（出力の G92 と同じ X最小-5、Y最小-5、Z最小）
		DecimalFormat df = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));	//出力の G92 と同じ書式
		// Example: min X 12.3 and min Y -2.0 show "7.3" and "-7.0", while Z shows the float as is.
		stlncP.stxla.setText(df.format(s[0] - 5)); stlncP.styla.setText(df.format(s[1] - 5)); stlncP.stzla.setText(Float.toString(s[2]));
	}

	//====== 保存先指定（BMP：保存フォルダの選択、NC：前付・後付の設定） ======
	private final void stlSavePosi() {
		// NC output has no folder to choose; the button opens the front/back settings instead.
		if (stlncP.outputrb2.isSelected()) {
			ncsetDialog.setVisible(true);
			return;
		}
		File d = fileSelect(JFileChooser.DIRECTORIES_ONLY, null, false);
		if (d == null) return;
		// Stored in both places: this field is passed to the output and the panel keeps its own
		// copy.
		bmpFileAbsoPath = stlncP.bmpFileAbsoPath = d.getAbsolutePath();
		stlncP.saveposila.setText("・BMPﾌｧｲﾙ保存先：  " + bmpFileAbsoPath);
	}

	//====== 設定完了：STLをスライスしてNCプログラム（編集画面へ）またはBMPファイルを出力 ======
	private final void stlToNCorBMP() {
		if (stlncP.STLtoNCtf2.getBackground().equals(Color.pink)) return;	//積層ピッチが範囲外
		float[] s = stl3DPanel.getSTLxyzminmax();
		// With zarearb2 the whole model height is sliced, from min Z s[2] to max Z s[5]; otherwise
		// the start and end fields are parsed, and non-numeric text throws here before the
		// progress dialog is shown.
		boolean all = stlncP.zarearb2.isSelected();
		float zStep = Float.parseFloat(stlncP.STLtoNCtf2.getText());
		float zStart = all ? s[2] : Float.parseFloat(stlncP.STLtoNCtf3.getText());
		float zEnd = all ? s[5] : Float.parseFloat(stlncP.STLtoNCtf4.getText());
		// Flag 0 is the NC output of outputrb2; any other choice gives 1, the BMP path.
		int outputFlag = stlncP.outputrb2.isSelected() ? 0 : 1;
		// All inputs are read here on the event thread; the worker receives these copies and the
		// editor in.
		String front = stlncP.frontNCta.getText(), back = stlncP.backNCta.getText();
		messageDialog.setVisible(true);
		new Thread(() -> {
			try {
				// finally hides the progress dialog whether the output finishes or throws.
				new STLtoNCorBMPoutClass().STLtoNCorBMPout(outputFlag, stlFileName, bmpFileAbsoPath, in,
						zStep, zStart, zEnd, s, messageDialog, front, back);
			} finally { messageDialog.setVisible(false); }
		}).start();
	}

	//====== リセット：新しく作ったパネルの初期値を表示中のタブへ写す ======
	private final void paraIniSet(Component ini, Component now) {
		// Walks ini and now in step, child by child at the same index, so both trees must have the
		// same shape; leaf checks come before the Container test because combo boxes and buttons
		// are containers too, and other components are left as they are.
		if (now instanceof JTextArea) ((JTextArea) now).setText(((JTextArea) ini).getText());
		else if (now instanceof JComboBox) ((JComboBox<?>) now).setSelectedIndex(((JComboBox<?>) ini).getSelectedIndex());
		else if (now instanceof AbstractButton) ((AbstractButton) now).setSelected(((AbstractButton) ini).isSelected());
		else if (now instanceof Container)
			for (int i = 0; i < ((Container) now).getComponentCount(); i++)
				paraIniSet(((Container) ini).getComponent(i), ((Container) now).getComponent(i));
	}

	//====== 設定値を描画パネルのメモと座標系に渡す（起動時・設定完了時） ======
	private final void paraMemoSet() {
		JTextArea[] g5x = {p.g54Tf1, p.g54Tf2, p.g54Tf3, p.g55Tf4, p.g55Tf5, p.g55Tf6, p.g56Tf7, p.g56Tf8, p.g56Tf9,
				p.g57Tf10, p.g57Tf11, p.g57Tf12, p.g58Tf13, p.g58Tf14, p.g58Tf15, p.g59Tf16, p.g59Tf17, p.g59Tf18};
		//数値でない欄があれば、何も渡さずに例外で戻る（適用済みの値はそのまま）
		double[] g5v = new double[18];
		// g5v holds X, Y, Z for G54 through G59 in field order, three per code.
		for (int i = 0; i < 18; i++) g5v[i] = Double.parseDouble(g5x[i].getText());
		// Tool fields are parsed only as a check; their text, not the number, is what gets stored.
		for (int i = 1; i <= 10; i++) { Double.parseDouble(p.toolDTF[i].getText()); Double.parseDouble(p.toolLTF[i].getText()); }
		for (int i = 1; i <= 10; i++) {
			p.toolDTFmemo[i] = p.toolDTF[i].getText();
			p.toolLTFmemo[i] = p.toolLTF[i].getText();
		}
		p.G54SPXmemo = p.g54Tf1.getText(); p.G54SPYmemo = p.g54Tf2.getText(); p.G54SPZmemo = p.g54Tf3.getText();
		p.G55SPXmemo = p.g55Tf4.getText(); p.G55SPYmemo = p.g55Tf5.getText(); p.G55SPZmemo = p.g55Tf6.getText();
		p.G56SPXmemo = p.g56Tf7.getText(); p.G56SPYmemo = p.g56Tf8.getText(); p.G56SPZmemo = p.g56Tf9.getText();
		p.G57SPXmemo = p.g57Tf10.getText(); p.G57SPYmemo = p.g57Tf11.getText(); p.G57SPZmemo = p.g57Tf12.getText();
		p.G58SPXmemo = p.g58Tf13.getText(); p.G58SPYmemo = p.g58Tf14.getText(); p.G58SPZmemo = p.g58Tf15.getText();
		p.G59SPXmemo = p.g59Tf16.getText(); p.G59SPYmemo = p.g59Tf17.getText(); p.G59SPZmemo = p.g59Tf18.getText();
		for (int i = 1; i <= 6; i++) {
			// Table index 1 is G54 and 6 is G59: i = 2 reads g5v[3], g5v[4], g5v[5], the G55
			// fields; slot 0 is not written here.
			ncDrawPanel.G54G59X[i] = g5v[i * 3 - 3];
			ncDrawPanel.G54G59Y[i] = g5v[i * 3 - 2];
			ncDrawPanel.G54G59Z[i] = g5v[i * 3 - 1];
		}
	}

	//====== ヘルプ画面の表示（表示中は flag が true、閉じると false） ======
	private final void helpShow(final JFrame hjf, final Consumer<Boolean> flag) {
		hjf.setBounds(680, 30, 520, 633);
		hjf.setResizable(false);
		hjf.setAlwaysOnTop(true);
		hjf.setVisible(true);
		// The flag turns true once the frame is shown, so the callers' guards block a second frame
		// of the same kind.
		flag.accept(true);
		// Callers build a fresh frame each time, so each frame gets this listener once; closing
		// disposes it and clears the flag so the next click can open a new one.
		hjf.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent event) {
				hjf.setVisible(false);
				hjf.dispose();
				flag.accept(false);
			}
		});
	}

	//==============================================================
	public static void main(String[] args)
	{
		final JFrame f = new SimpleRP();
		// Closing does nothing by default; the listener below exits only after a Yes answer.
		f.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		f.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e) {
				// The frame is kept on top while the question is shown and reset on No.
				f.setAlwaysOnTop(true);
				if (JOptionPane.showConfirmDialog(f, "SimpleRPを終了しますか？",
						"終了の確認", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					System.exit(0);
				}
				f.setAlwaysOnTop(false);
			}
		});
		f.setVisible(true);
	}
	//==============================================================
	private final String kakkoDelete(String rEdata) {
		/**
		 * This method delete  "("  &  ")" & included character string from the input character string.
		 */
		if (rEdata.indexOf("(" )!= -1) {
			// Example: "G01X10(A)Y5(B);" has its first '(' before its last ')', so everything
			// between them goes, giving "G01X10;".
			StringBuilder sb = new StringBuilder(rEdata);
			int kspPos = rEdata.indexOf("(");
			int ksePos = rEdata.lastIndexOf(")");
			// A ')' that comes before the first '(', as in ")X(", changes nothing.
			if (kspPos < ksePos) rEdata = new String(sb.delete(kspPos, ksePos+1));
			else if (ksePos == -1) {//末尾に";"があるかないかで処理を変更する
				// With no ')' the rest of the line goes but an ending ';' stays: "G00X5(ABC;"
				// becomes "G00X5;" and "X1(AB" becomes "X1".
				if (rEdata.charAt(rEdata.length()-1) == ';')
					rEdata = new String(sb.delete(kspPos, rEdata.length()-1));
				else rEdata = new String(sb.delete(kspPos, rEdata.length()));
			}
		}
		return rEdata;
	}

	private final String G53G59Check(String rEdata,String C5359) {
		/**
		 * This method removes 'G53 & G54..59' and inserts the given code at the head (after a leading '/').
		 */
			rEdata = rEdata.replaceAll("G53","");
			rEdata = rEdata.replaceAll("G54","");
			rEdata = rEdata.replaceAll("G55","");
			rEdata = rEdata.replaceAll("G56","");
			rEdata = rEdata.replaceAll("G57","");
			rEdata = rEdata.replaceAll("G58","");
			rEdata = rEdata.replaceAll("G59","");
		// A leading '/' stays first: "/G54X10" with "G55" becomes "/X10" and then "/G55X10".
		if (rEdata.charAt(0) == '/') {
			StringBuilder sb = new StringBuilder(rEdata);
			rEdata = new String(sb.insert(1, C5359));
		} else {
			StringBuilder sb = new StringBuilder(rEdata);
			rEdata = new String(sb.insert(0, C5359));
		}
		return rEdata;
	}

	private final String GcodeCheck(String rEdata,String C5359){
		/**
		 * This method changes the setting of absolute or incremental position by command.
		 */
		if ( C5359.equals("G90") || C5359.equals("G91")) {
			//repeat processing because the code may appear more than once
			while(rEdata.indexOf("G90") != -1) {
				// Each pass rebuilds the string without the first G90; the loop ends once none
				// remain, and either G90 or G91 as argument removes both kinds.
				StringBuilder sb = new StringBuilder(rEdata);
				rEdata = new String(sb.delete(rEdata.indexOf("G90"), rEdata.indexOf("G90")+3));
			}
			while(rEdata.indexOf("G91") != -1) {
				StringBuilder sb = new StringBuilder(rEdata);
				rEdata = new String(sb.delete(rEdata.indexOf("G91"), rEdata.indexOf("G91")+3));
			}
		}
		else if (C5359.equals("G65")) {
			// For G65 only G65 occurrences are removed; any other code is inserted without
			// removing anything.
			while(rEdata.indexOf(C5359) != -1) {
				StringBuilder sb = new StringBuilder(rEdata);
				rEdata = new String(sb.delete(rEdata.indexOf(C5359), rEdata.indexOf(C5359)+3));
			}
		}
		// Example: "G91X5G90Y3" with "G90" loses both codes to "X5Y3" and becomes "G90X5Y3".
		if (rEdata.charAt(0) == '/') {
			StringBuilder sb = new StringBuilder(rEdata);
			rEdata = new String(sb.insert(1, C5359));
		} else {
			StringBuilder sb = new StringBuilder(rEdata);
			rEdata = new String(sb.insert(0, C5359));
		}

		return rEdata;
	}

	//=========== 選択した行を move & スクロール =====================
	private final int allBlockDrawRun(int allC,int endCounter
							,int stopBlockNo, int blcEdTime
							,boolean b2R, boolean b1R) {
		// Runs on th, walking elements after allC up to endCounter.
		try {
			d3012tf1.setBackground(Color.WHITE);
			// allC is incremented first, so the element shown at start is not drawn again.
			while ( endCounter > allC ) {
				allC ++;
				d301ErrorShow(allC);
				int NCdataC = p.listNumberListModel.get(allC).intValue();
				d301NClist.setSelectedIndex(NCdataC);
				d301NClist.ensureIndexIsVisible(NCdataC);//set Line move
				// The list row moves first; the new element is drawn only after the wait.
				Thread.sleep(blcEdTime);
				d301NClist.repaint();
				// Same static draw limit that d301Show sets, so the drawing grows one element per
				// pass.
				p.drawLimitCounter = allC;
				p.repaint();
				// A pause request is seen only after the current element has been drawn.
				if (threadMode) {
					break;
				}
				//停止行に到達
				if ( b2R && NCdataC == stopBlockNo) {
					// Stop-line mode ends right after the element on the stop line is drawn.
					stopmode = false;
					threadMode = true;
					d301b2.setText("連続実行");
					d301rb0.setSelected(false);
					break;
				}
				//M00・M01による停止
				if (p.GG92listModel.get(allC).indexOf("M00") >=0
						|| (b1R && p.GG92listModel.get(allC).indexOf("M01") >=0) ) {
					// M00 always stops the run; M01 stops it only when b1R (dCheckRb7) is set.
					stopmode = true;
					threadMode = true;
					d301b2.setText("連続実行");
					break;
				}
			}
			// Still reading 一時停止 means the run reached the end or was paused; stop-line and
			// M00/M01 exits have already reset the label.
			if (d301b2.getText().equals("一時停止") ) {
				d301b2.setText("連続実行");
				threadMode = true;
			}
			// Field and error are updated only when the selected row belongs to the last element
			// reached.
			if (d301NClist.getSelectedIndex() == p.listNumberListModel.get(allC).intValue()) {
				d301ErrorShow(allC);
				if ( !d301rb0.isSelected() ) //非停止時
					d3012tf1.setText( Integer.toString( d301NClist.getSelectedIndex()+1) );
			}
			// Clearing th lets the step, reset, edit and run buttons act again.
			th = null;
			d301.repaint();
			return allC;
		} catch (InterruptedException e) { th = null; }
		// Reached after an interrupt; returns the last element drawn.
		return allC;
	}

	//==============================================================
	public final void adjustmentValueChanged(AdjustmentEvent e) {
		// Reads all three bars whichever one moved, so pan and zoom stay consistent.
		ncDrawPanel.moveX = scrH.getValue();
		ncDrawPanel.moveY = scrV.getValue();
		// Example: zoom bar at 250 gives a scale of 2.5.
		ncDrawPanel.rateXY = scrR.getValue() / 100.0;
		p.repaint();
	}

	//for JComboBox
	public final void changeLF(String lf){
		// Any failure to load or apply the look and feel is swallowed and the current one stays.
		try {
			//指定されたルック＆フィールに変更
			UIManager.setLookAndFeel(lf);
			// Only the component tree of this frame is refreshed.
			SwingUtilities.updateComponentTreeUI(SimpleRP.this);
		} catch (Exception e) {}
	}

}
