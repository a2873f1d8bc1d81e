/*
 * Provides an NC-program editor: a JTextArea that paints a pale band on the caret line, keeps its
 * own undo history and owns an input-assistance dialog, a search-and-replace dialog and a settings
 * dialog. Assistance buttons and most popup items act on publicTextArea, which is whichever of
 * this area and the two search fields last took focus. While the assistance dialog is visible,
 * each caret move runs ncProCheck. That method parses the block under the caret, then scans
 * earlier text back to an O address to find the codes in effect. It recolours the buttons: red for
 * active codes, blue for prompts, pink for conflicts and yellow for repeats.
 */
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * Acts as the ActionListener for its own popup menu items. The MouseListener methods show the same
 * popup when a mouse event is the platform's popup trigger.
 */
final class HighlightCursorTextArea extends JTextArea
        implements ActionListener, MouseListener
{

    private JDialog dummyDD;
    /**
     * Cleared whenever this area or either search field gains focus. When it is true and the
     * focused target is not this area, the INPUT button rewrites the target's whole text as a
     * formatted decimal number.
     */
    public boolean decimalMode = false;
    /**
     * Replacement caret installed in the constructor. Its y and height, stored by the overridden
     * damage method, are what paintComponent uses to place the caret-line band.
     */
    private final DefaultCaret caret;
    /**
     * Row-header view of scrollPane. Listeners in the constructor repaint it after inserts,
     * removals and resizes, and ncFontSet passes it each new font size.
     */
    private final lineNumberPanel lineNumberP;

    /**
     * Public wrapper that shows this area, with lineNumberP as its row header, over a white
     * viewport.
     */
    public final JScrollPane scrollPane;
    private final JButton undoButton, redoButton;
    /**
     * One popup shared by this area and both search fields. Its edit items act on publicTextArea
     * rather than on the component that was right-clicked.
     */
    public final JPopupMenu menu = new JPopupMenu();
    /**
     * Enabled only while this area holds focus, because um records edits of this area's document
     * alone; the search-field focus listeners disable them.
     */
    public final JMenuItem menuUndo, menuRedo;
    private final JMenuItem menuCopy, menuCut, menuPaste, menuDelete, menuSelectAll;

    /**
     * Receives every undoable edit from this area's document. The Ctrl+Z/Ctrl+Y keys, the two edit
     * buttons and the two menu items all undo or redo through it, one edit per call.
     */
    private final UndoManager um = new UndoManager();

    /**
     * Its visibility gates the caret listener: ncProCheck runs on caret moves only while this
     * dialog is showing.
     */
    public JDialog assistanceDialog = new JDialog(dummyDD, "入力補助");

    private JPanel hojyoGcodeP = new JPanel(new GridLayout(8, 1, 0, 3));
    private JPanel hojyoMcodeP = new JPanel(new GridLayout(7, 1, 0, 3));
    private JPanel hojyoMMP = new JPanel(new BorderLayout(0, 3));
    private JPanel hojyoMacroP = new JPanel(new GridLayout(8, 1, 0, 3));
    /**
     * Switches hojyoGMacroP between its two cards: the G-code panel, added first and shown
     * initially, and the macro panel, added second. changePB steps to the next card and wraps
     * around.
     */
    private CardLayout cardLayout = new CardLayout(0, 0);
    private JPanel hojyoGMacroP = new JPanel();
    private JPanel hojyoAlphabetP = new JPanel(new GridLayout(3, 1, 0, 3));
    private JPanel hojyoNumberP = new JPanel(new GridLayout(3, 1, 0, 3));
    private JPanel hojyoONSFDHP = new JPanel(new GridLayout(3, 1, 0, 3));
    private JPanel hojyoEditP1 = new JPanel(new GridLayout(2, 1, 0, 3));
    private JPanel hojyoEditP2 = new JPanel(new GridLayout(1, 1, 0, 3));
    private JPanel underP = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 3));

    private JPanel hojyoGcodeP00 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoGcodeP01 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoGcodeP07 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoGcodeP02 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoGcodeP03 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoGcodeP04 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoGcodeP05 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoGcodeP06 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

    private JPanel hojyoMcodeP00 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMcodeP01 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMcodeP02 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMcodeP03 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMcodeP04 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMcodeP05 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

    private JPanel hojyoMacroP00 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMacroP01 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMacroP02 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMacroP03 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMacroP04 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMacroP05 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMacroP06 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoMacroP07 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

    private JPanel hojyoAlphabetP00 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoAlphabetP01 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoAlphabetP02 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoNumberP00 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoNumberP01 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoNumberP02 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

    private JPanel hojyoONP = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
    private JPanel hojyoSFP = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

    private JPanel hojyoDHTP = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

    private JPanel hojyoOthersP0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));

    private JButton G17B = new JButton("G17");
    private JButton G54B = new JButton("G54");
    private JButton G92B = new JButton("G92");

    private JButton G28B = new JButton("G28");

    private JButton G90B = new JButton("G90");
    private JButton G91B = new JButton("G91");

    private JButton G00B = new JButton("G00");
    private JButton G01B = new JButton("G01");
    private JButton G02B = new JButton("G02");
    private JButton G03B = new JButton("G03");

    private JButton G98B = new JButton("G98");
    private JButton G99B = new JButton("G99");

    private JButton G80B = new JButton("G80");
    private JButton G73B = new JButton("G73");

    private JButton G40B = new JButton("G40");
    private JButton G41B = new JButton("G41");
    private JButton G42B = new JButton("G42");
    private JButton G43B = new JButton("G43");
    private JButton G44B = new JButton("G44");
    private JButton G49B = new JButton("G49");

    private JButton M03B = new JButton("M03");
    private JButton M05B = new JButton("M05");
    private JButton M08B = new JButton("M08");
    private JButton M09B = new JButton("M09");
    private JButton M06B = new JButton("M06");

    private JButton M98B = new JButton("M98");
    private JButton M99B = new JButton("M99");
    private JButton M00B = new JButton("M00");
    private JButton M01B = new JButton("M01");
    private JButton M02B = new JButton("M02");
    private JButton M30B = new JButton("M30");

    private JButton changePB = new JButton("表示切替");
    private JButton WHILEB = new JButton("WHILE DO");
    private JButton IFB = new JButton("IF GOTO");
    private JButton EQB = new JButton("EQ");
    private JButton NEB = new JButton("NE");
    private JButton GTB = new JButton("GT");
    private JButton LTB = new JButton("LT");
    private JButton GEB = new JButton("GE");
    private JButton LEB = new JButton("LE");
    private JButton syapuB = new JButton("♯");
    private JButton equalB = new JButton("＝");
    private JButton purasuB = new JButton("＋");
    private JButton hikuB = new JButton("－");
    private JButton kakeruB = new JButton("×");
    private JButton waruB = new JButton("÷");
    private JButton ANDB = new JButton("AND");
    private JButton ORB = new JButton("OR");
    private JButton SINB = new JButton("SIN");
    private JButton COSB = new JButton("COS");
    private JButton TANB = new JButton("TAN");
    private JButton ATANB = new JButton("ATAN");
    private JButton SQRTB = new JButton("SQRT");
    private JButton ABSB = new JButton("ABS");

    private JButton XB = new JButton("X");
    private JButton YB = new JButton("Y");
    private JButton ZB = new JButton("Z");
    private JButton IB = new JButton("I");
    private JButton JB = new JButton("J");
    private JButton KB = new JButton("K");
    private JButton UB = new JButton("U");
    private JButton VB = new JButton("V");
    private JButton WB = new JButton("W");
    private JButton SB = new JButton("S");
    private JButton FB = new JButton("F");
    private JButton CB = new JButton("C");
    private JButton RB = new JButton("R");
    private JButton DB = new JButton("D");
    private JButton HB = new JButton("H");
    private JButton TB = new JButton("T");
    private JButton OB = new JButton("O");
    private JButton NB = new JButton("N");
    private JButton LB = new JButton("L");
    private JButton PB = new JButton("P");
    private JButton QB = new JButton("Q");
    private JButton GB = new JButton("G");
    private JButton MB = new JButton("M");
    private JButton AB = new JButton("A");
    private JButton BB = new JButton("B");
    private JButton EB = new JButton("E");

    private JButton slashB = new JButton("／");
    private JButton conmaB = new JButton(",");
    private JButton parenthesesB1 = new JButton("(");
    private JButton parenthesesB2 = new JButton(")");
    private JComboBox<String> AlphabetChoice = new JComboBox<>();

    private JButton digit0B = new JButton("0");
    private JButton digit1B = new JButton("1");
    private JButton digit2B = new JButton("2");
    private JButton digit3B = new JButton("3");
    private JButton digit4B = new JButton("4");
    private JButton digit5B = new JButton("5");
    private JButton digit6B = new JButton("6");
    private JButton digit7B = new JButton("7");
    private JButton digit8B = new JButton("8");
    private JButton digit9B = new JButton("9");
    private JButton mainasuB = new JButton("－");
    private JButton pointB = new JButton("・");

    private JLabel spaceLa = new JLabel("　");
    private JLabel G17La = new JLabel("←ﾏｳｽﾎｲｰﾙで選択");
    private JLabel G54La = new JLabel("←ﾏｳｽﾎｲｰﾙで選択");

    private JLabel G73La = new JLabel("←ﾏｳｽﾎｲｰﾙで選択");

    private JLabel hojyoOL1 = new JLabel("O：");
    private JLabel hojyoOL2 = new JLabel("0");

    private JLabel hojyoNL1 = new JLabel(" , N：");
    private JLabel hojyoNL2 = new JLabel("0");

    private JLabel hojyoDL1 = new JLabel("D：");
    private JLabel hojyoDL2 = new JLabel("0");

    private JLabel hojyoHL1 = new JLabel(" , H：");
    private JLabel hojyoHL2 = new JLabel("0");

    private JLabel hojyoTL1 = new JLabel(" , T：");
    private JLabel hojyoTL2 = new JLabel("0");

    private JLabel hojyoSL1 = new JLabel("S：");
    private JLabel hojyoSL2 = new JLabel("0");
    private JLabel hojyoSL3 = new JLabel("rpm , ");

    private JLabel hojyoFL1 = new JLabel("F：");
    private JLabel hojyoFL2 = new JLabel("0");
    private JLabel hojyoFL3 = new JLabel("mm/min");

    private JButton deleteB = new JButton("Delete");
    private JButton backSpaceB = new JButton("BackS");
    private JButton eobB = new JButton(";EOB");
    private JButton returnB = new JButton("INPUT");
    private JButton serchB = new JButton("検索・置換");

    public JButton helpB = new JButton(" HELP ");
    public JButton paraSetB = new JButton(" 設  定 ");

    private int curpos = 0;

    public JDialog serchDialog = new JDialog(dummyDD, "検索と置換");

	/**
	 * Target of textIn, textDelete, textBackSpace, the decimal form of INPUT and the popup's edit
	 * items. Each focus listener points it at the component that just gained focus, so the
	 * assistance buttons type into the search fields too. It starts as this area.
	 */
	public JTextArea publicTextArea = this;
	/**
	 * c0 (black) marks an idle code, c1 (red) the code in effect at the caret, and c2 (blue) an
	 * address or cancel code the user is prompted to enter. resetButtonColor and ncProCheck set
	 * foregrounds only from these three.
	 */
	private final Color c0 = Color.BLACK;
	private final Color c1 = Color.RED;
	private final Color c2 = Color.BLUE;
	/**
	 * nowData gathers the digit run read right to left in front of an address letter. nd holds its
	 * integer value, or 0 when the letter has no digits, as with a bare G.
	 */
	private String nowData;
	private int nd;

	/**
	 * One array per code group. Slot 0 holds the code in effect: first a default from ncProCheck,
	 * then the rightmost code of the group in the caret block, or else the latest one found on
	 * earlier lines. Slots 1 upward hold further codes of the group found further left in the
	 * caret block, and these are painted yellow as repeats. With ten slots, an eleventh code of
	 * one group in a single block throws ArrayIndexOutOfBoundsException; ncProCheck's catch prints
	 * it and the remaining colouring is not done.
	 */
	private Integer[] G54Array=new Integer[10];
	private Integer[] G92Array=new Integer[10];
	private Integer[] G17Array=new Integer[10];
	private Integer[] G90Array=new Integer[10];
	private Integer[] G00Array=new Integer[10];
	private Integer[] G98Array=new Integer[10];
	private Integer[] G80Array=new Integer[10];
	private Integer[] G40Array=new Integer[10];
	private Integer[] G49Array=new Integer[10];
	private Integer[] M03Array=new Integer[10];
	private Integer[] M08Array=new Integer[10];
	private Integer[] M06Array=new Integer[10];
	private Integer[] M98Array=new Integer[10];
	private Integer[] M00Array=new Integer[10];
	private Integer[] M30Array=new Integer[10];

	//全般変数
	private String strs2[],strs3[];
	/**
	 * Scratch string shared by the INPUT handler and ncProCheck. In ncProCheck it holds the block
	 * or line being scanned, stripped of blanks and of comment text.
	 */
	private String mojiretu;
	/**
	 * The cleaned caret block. indexOf on it tells whether an address letter is already present,
	 * which decides whether that letter's button turns blue as a prompt.
	 */
	private String caretMojiretu;
	/**
	 * Index into strs2. It starts at the text just before the caret block and counts down to 0 as
	 * earlier lines are scanned.
	 */
	private int lineCounter;
	/**
	 * Read index into mojiretu during a scan, moving from the last character toward the first. It
	 * is unrelated to the text caret's offset.
	 */
	private int caretPosition;

	/**
	 * Group counters. Within the caret block, each one counts the codes of its group seen so far
	 * and also serves as the next free slot of the matching array. The backward scan only moves a
	 * counter from 0 to 1, so a value of 2 or more always comes from repeats inside the caret
	 * block.
	 */
	private int G54G59Mode;
	private int G92Mode;//G92
	private int G17Mode;
	private int G90Mode;
	private int G00Mode;
	private int G98Mode;

	private int G80Mode;
	/**
	 * Number of the first canned-cycle code met in scan order. In the backward scan, a nonzero
	 * value together with a nonzero G80Mode stops further cycle codes from being recorded.
	 */
	private int G73G84Mode;
	private int G40Mode;
	/**
	 * Set to 1 when the caret block holds G40, G41 or G42 but no code that the in-block checks
	 * compare it with. The backward scan then tests the earlier arc or cycle code in effect
	 * against it.
	 */
	private int G40CheckMode;
	private int G49Mode;

	private int M03Mode;
	/**
	 * Latest M03 or M04 number found. It is kept separately so that M03B's label can read M03 or
	 * M04 even when M05 is the spindle code in effect.
	 */
	private int M03M04Mode;
	private int M08Mode;
	private int M06Mode;
	private int M98Mode;
	private int M00Mode;
	private int M30Mode;

	private int EOBMode;
	/**
	 * conmaMode counts commas in the caret block. conmaCheckMode stays true while a comma in or
	 * just before the block still has to be checked against the motion code in effect.
	 */
	private int conmaMode;
	private boolean conmaCheckMode;

	//個別アドレス変数
	private int GMode;
	/**
	 * Like GMode above, these are per-letter counts of each address in the caret block. The
	 * backward scan sets D, H, T, S, F, O and N to 1 when it finds them on earlier lines, and that
	 * also stops it from reading those letters again.
	 */
	private int MMode;
	private int XMode;
	private int YMode;
	private int ZMode;
	private int RMode;
	private int SMode;
	private int FMode;
	private int DMode;
	private int HMode;
	private int IMode;
	private int JMode;
	private int KMode;
	private int CMode;
	private int LMode;
	private int NMode;
	private int OMode;
	private int PMode;
	private int QMode;
	private int TMode;
	private int UMode;
	private int VMode;
	private int WMode;
	private int AMode;
	private int BMode;
	private int EMode;
	/**
	 * Set to 1 once a D0 (or, for H00Mode, an H0) is met. After that, a G41/G42 (or G43/G44)
	 * leaves the matching cancel flag true.
	 */
	private int D00Mode;
	private int H00Mode;
	/**
	 * True unless a G41 or G42 was found while no D0 had been met; any D0 met later in the scan
	 * sets it back to true. With the D00cancel setting on, a true value makes G40 show as the
	 * compensation code in effect.
	 */
	private boolean G41G42CancelMode;
	/**
	 * Same rule for G43/G44 against H0, read together with the H00cancel setting.
	 */
	private boolean G43G44CancelMode;
	/**
	 * True when no canned cycle is in effect, or when a G00–G03 or G28 comes later in the program
	 * than the cycle code. False when a cycle code is the later of the two. It decides whether the
	 * motion buttons or the cycle button show as active.
	 */
	private boolean G73CancelMode;

	//入力補助機能の設定値（描画チェック（２）タブからも設定）
	public int D00cancel, H00cancel, M02M30AllReset;
	/**
	 * D00cancel, H00cancel and M02M30AllReset are 0/1 flags taken from the settings radios and
	 * passed to ncProCheck as g41, g43 and m30. These four values are written into slot 0 of their
	 * arrays at the start of every check. They show as active when neither the caret block nor
	 * earlier lines hold a code of that group.
	 */
	public int g54g59ini, g90g91ini, g00g01ini, g98g99ini;
	/**
	 * Passed to every beepSwitch call. The beep radio and the reset button change it.
	 */
	private boolean switchMode = true;	//ビープ音 ON/OFF

	//検索と置換
	private JTextArea thisTextArea;
	/**
	 * These are text areas rather than text fields, and each has its own focus listener. That
	 * listener makes it publicTextArea, so the assistance buttons type into it.
	 */
	private JTextArea serchTF = new JTextArea();
	private JTextArea replaceTF = new JTextArea();
	private JButton serchGoB = new JButton("検索");
	private JButton replaceGoB = new JButton("置換");
	private JButton replaceAllGoB = new JButton("全て置換");
	/**
	 * When selected, searches go through textSerch2 and ignore letter case.
	 */
	private JCheckBox serchOpCHB = new JCheckBox("大/小文字を区別しない");

	//入力補助機能の設定ダイアログ
	public JDialog assistParaSetDialog = new JDialog(dummyDD, "入力補助機能の設定");
	private JPanel assistParaSetPanel = new JPanel(new GridLayout(10, 1, 0, 2));
	private JPanel assistParaSetPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel7 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JPanel assistParaSetPanel10 = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
	private JPanel assistParaSetPanel12 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	/**
	 * The groups keep ON/OFF and the two wheel modes exclusive. The modal-cancel and beep radios
	 * are not grouped, so each click toggles them on or off.
	 */
	private ButtonGroup lineWrapModeCBG;
	private ButtonGroup choiceModeCBG;
	private JLabel lineWrapModeLabel = new JLabel("　・テキストエリアの折り返し　　");
	private JRadioButton lineWrapONRB = new JRadioButton("ON", true);
	private JRadioButton lineWrapOFFRB = new JRadioButton("OFF");
	private JLabel ChoiceModeLabel = new JLabel("　・ﾏｳｽﾎｲｰﾙ選択　　");
	/**
	 * Choose whether the mouse wheel on G17B, G54B, G73B and M03B stops at the ends of each list
	 * or wraps around. The wheel listeners test only choiceModeRB2.
	 */
	private JRadioButton choiceModeRB1 = new JRadioButton("端で停止", true);
	private JRadioButton choiceModeRB2 = new JRadioButton("循環");
	private JLabel G00G01Label1 = new JLabel("　・モーダル表示（赤色）のキャンセル");
	private JLabel G00G01Label2 = new JLabel("　　（ONの時、左の指令で右のモーダルをキャンセル）");
	private JLabel G00G01G02G03G80Label = new JLabel("　　G00～G03 → 固定ｻｲｸﾙ(G73～G89)　");
	private JRadioButton G00G01G02G03G80RB = new JRadioButton("ON", true);
	private JLabel D00G40Label = new JLabel("　　D00 → 工具径補正(G41・G42)　　　");
	private JRadioButton D00G40RB = new JRadioButton("ON");
	private JLabel H00G49Label = new JLabel("　　H00 → 工具長補正(G43・G44)　　　");
	private JRadioButton H00G49RB = new JRadioButton("ON");
	private JLabel M02M30ResetLabel = new JLabel("　　M02・M30 → 全てのモーダル　　　　");
	private JRadioButton M02M30ResetRB = new JRadioButton("ON");
	private JLabel beepSLabel = new JLabel("　・エラー時のビープ音　　　");
	private JRadioButton beepSRB = new JRadioButton("ON", true);
	public JButton assistPsetOKB = new JButton("ＯＫ");
	public JButton assistPSetRsetB = new JButton("リセット");
	public JButton assistSetHelpB = new JButton("ヘルプ");

 /**
  * Builds every component, wires all listeners, lays out the three dialogs and applies the default
  * settings. ncProCheck is not called here, so the button colours start from resetButtonColor.
  */
 public HighlightCursorTextArea(){

// Left non-opaque so that super.paintComponent does not fill the background over the caret-line
// band painted just before it. The viewport's white background shows through instead.
setOpaque(false);

    // DefaultCaret is itself a Rectangle, so x, y, width and height here are the caret's own
    // bounds. Widening them to the full component width and repainting the whole area makes the
    // band leave the old line and appear on the new one.
    caret =new DefaultCaret(){
    @Override
    protected synchronized void damage(Rectangle r) {
        if (r != null) {
            final JTextComponent component = getComponent();
            x = 0;
            y = r.y;
            width = component.getSize().width;
            height = r.height;
            component.repaint();
        }
    } };

    // Keeps the blink rate of the caret being replaced.
    caret.setBlinkRate(getCaret().getBlinkRate());
    setCaret(caret);

    this.setMargin(new Insets(5,5,5,0));
    this.setFont(new Font("MS ゴシック", Font.PLAIN, 18));
    this.setComponentPopupMenu(menu);

    serchTF.setComponentPopupMenu(menu);
    replaceTF.setComponentPopupMenu(menu);

    serchTF.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    replaceTF.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

    // Alias of this for the anonymous listeners, which compare publicTextArea with it to tell
    // whether the main area is the target.
    thisTextArea=this;

    // Each of the three focus listeners retargets publicTextArea and clears decimalMode. Only this
    // one re-enables undo and redo in the popup.
    this.addFocusListener(new java.awt.event.FocusListener() {

         public void focusGained(FocusEvent e) {

         menuUndo.setEnabled(true);
         menuRedo.setEnabled(true);
         publicTextArea=thisTextArea;
         decimalMode=false;
         }
         public void focusLost(FocusEvent e) {
         }
         });     

    serchTF.addFocusListener(new java.awt.event.FocusListener() {

         public void focusGained(FocusEvent e) {

         menuUndo.setEnabled(false);
         menuRedo.setEnabled(false);
         publicTextArea=serchTF;
         decimalMode=false;
         }
         public void focusLost(FocusEvent e) {
         }
         });

    replaceTF.addFocusListener(new java.awt.event.FocusListener() {

         public void focusGained(FocusEvent e) {

         menuUndo.setEnabled(false);
         menuRedo.setEnabled(false);
         publicTextArea=replaceTF;
         decimalMode=false;
         }
         public void focusLost(FocusEvent e) {
         }
         });

    setLineWrap(true);
    // Every edit of this document, whether typed or made by the buttons, the INPUT reformat or a
    // replace, reaches um as a separate undoable edit.
    this.getDocument().addUndoableEditListener(new UndoableEditListener() {
        public void undoableEditHappened(UndoableEditEvent e) {
        um.addEdit(e.getEdit());
        }
        });
    // Ctrl+Z and Ctrl+Y drive um directly. The event is consumed only when an undo or redo
    // actually ran; otherwise the key continues through normal handling.
    this.addKeyListener(new KeyListener(){

        public void keyTyped(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {
        }

        public void keyPressed(KeyEvent e) {
        switch(e.getKeyCode()){
            case KeyEvent.VK_Y:
               if(e.isControlDown()){
                   if(um.canRedo()){
                   um.redo();
                   e.consume();
                   }
               }
               break;
            case KeyEvent.VK_Z:
               if(e.isControlDown()){
                   if(um.canUndo()){
                       um.undo();
                       e.consume();
                   }
               }
               break;
               default:break;
        }
        }

    });
    // Inserts and removals can change the number of lines, so the row header is repainted.
    // Attribute changes are ignored.
    this.getDocument().addDocumentListener(new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
            lineNumberP.repaint();
        }
        public void removeUpdate(DocumentEvent e) {
            lineNumberP.repaint();
        }
        public void changedUpdate(DocumentEvent e) {
        }
        } );
    // A resize can re-wrap lines when line wrap is on, so the row header is redrawn.
    this.addComponentListener(new ComponentAdapter() {
        public void componentResized(ComponentEvent e) {
        lineNumberP.repaint();
        }
    });
    // Runs the modal check on every caret move, including moves caused by typing, while the
    // assistance dialog shows. It passes the current settings flags.
    this.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent e) {
                if(assistanceDialog.isVisible()){
                ncProCheck(D00cancel,H00cancel,M02M30AllReset);
                }
        }
    });

    menuUndo=new JMenuItem("元に戻す (Ctrl+Z)");
    menuRedo=new JMenuItem("やり直し (Ctrl+Y)");
    menuCopy=new JMenuItem("コピー　 (Ctrl+C)");
    menuCut=new JMenuItem("切り取り (Ctrl+X)");
    menuPaste=new JMenuItem("貼り付け (Ctrl+V)");
    menuDelete=new JMenuItem("削除　　 (Delete)");
    menuSelectAll=new JMenuItem("全て選択 (Ctrl+A)");

    // All seven items share this object's actionPerformed, which tells them apart by event source.
    menuUndo.addActionListener(this);
    menuRedo.addActionListener(this);
    menuCopy.addActionListener(this);
    menuCut.addActionListener(this);
    menuPaste.addActionListener(this);
    menuDelete.addActionListener(this);
    menuSelectAll.addActionListener(this);

    menu.add(menuUndo);
    menu.add(menuRedo);
    menu.addSeparator();
    menu.add(menuCopy);
    menu.add(menuCut);
    menu.add(menuPaste);
    menu.add(menuDelete);
    menu.addSeparator();
    menu.add(menuSelectAll);

    // Created after the listeners that repaint it. Those listeners read the field only when an
    // event fires, by which point it is set.
    lineNumberP=new lineNumberPanel(this);
    // scrollPane is built around this area after the popup and listeners are in place.
    scrollPane=new JScrollPane(this);
    scrollPane.getViewport().setBackground(Color.white);
    scrollPane.setRowHeaderView(lineNumberP);

    //ボタン生成
    undoButton=new JButton("元に戻す");
    redoButton=new JButton("やり直し");

    deleteB.setBackground(Color.DARK_GRAY);deleteB.setForeground(Color.white);
    backSpaceB.setBackground(Color.LIGHT_GRAY);
    eobB.setBackground(Color.GREEN);
    returnB.setBackground(Color.GREEN);
    undoButton.setBackground(Color.MAGENTA);
    redoButton.setBackground(Color.CYAN);
    serchB.setBackground(Color.ORANGE);

    undoButton.setToolTipText("Undo");
    redoButton.setToolTipText("Redo");
    menuUndo.setToolTipText("Undo");
    menuRedo.setToolTipText("Redo");
    menuCopy.setToolTipText("選択範囲ｺﾋﾟｰ");
    menuCut.setToolTipText("選択範囲切取");
    menuPaste.setToolTipText("貼付");
    menuDelete.setToolTipText("選択範囲削除");
    menuSelectAll.setToolTipText("全選択");

    dummyDD=new JDialog();

    assistanceDialog.setAlwaysOnTop(true);serchDialog.setAlwaysOnTop(true);

    G54B.setToolTipText("ﾜｰｸ座標系設定");G92B.setToolTipText("ﾜｰｸ座標系設定");
    G28B.setToolTipText("ﾘﾌｧﾚﾝｽ点復帰");G17B.setToolTipText("平面選択");
    G90B.setToolTipText("絶対値指令方式(ABS)");
    G91B.setToolTipText("増分値指令方式(INC)");
    G00B.setToolTipText("位置決め補間");G01B.setToolTipText("直線補間");
    G02B.setToolTipText("円弧補間(CW)");G03B.setToolTipText("円弧補間(CCW)");
    G98B.setToolTipText("ｲﾆｼｬﾙ点復帰");G99B.setToolTipText("ﾘﾌｧﾚﾝｽ点復帰");
    G80B.setToolTipText("固定ｻｲｸﾙｷｬﾝｾﾙ");G73B.setToolTipText("固定ｻｲｸﾙ");
    G40B.setToolTipText("工具径補正ｷｬﾝｾﾙ");G41B.setToolTipText("工具径補正(左)");
    G42B.setToolTipText("工具径補正(右)");G49B.setToolTipText("工具長補正ｷｬﾝｾﾙ");
    G43B.setToolTipText("工具長補正(ﾌﾟﾗｽ)");G44B.setToolTipText("工具長補正(ﾏｲﾅｽ)");
    M00B.setToolTipText("ﾌﾟﾛｸﾞﾗﾑｽﾄｯﾌﾟ");M01B.setToolTipText("ｵﾌﾟｼｮﾅﾙｽﾄｯﾌﾟ");
    M02B.setToolTipText("ｴﾝﾄﾞｵﾌﾞﾌﾟﾛｸﾞﾗﾑ");M30B.setToolTipText("ｴﾝﾄﾞｵﾌﾞﾌﾟﾛｸﾞﾗﾑ");
    M03B.setToolTipText("主軸正回転");M05B.setToolTipText("主軸停止");
    M06B.setToolTipText("工具交換");M08B.setToolTipText("ｸｰﾗﾝﾄON");
    M09B.setToolTipText("ｸｰﾗﾝﾄOFF");M98B.setToolTipText("ｻﾌﾞﾌﾟﾛ呼出し");
    M99B.setToolTipText("呼出元に戻る");changePB.setToolTipText("表示切替");
    XB.setToolTipText("X軸座標");YB.setToolTipText("Y軸座標");
    ZB.setToolTipText("Z軸座標");IB.setToolTipText("円弧中心X軸ﾍﾞｸﾄﾙ");
    JB.setToolTipText("円弧中心Y軸ﾍﾞｸﾄﾙ");KB.setToolTipText("円弧中心Z軸ﾍﾞｸﾄﾙ");
    UB.setToolTipText("(X軸)");VB.setToolTipText("(Y軸)");WB.setToolTipText("(Z軸)");
    RB.setToolTipText("円弧半径/ﾘﾌｧﾚﾝｽ点");CB.setToolTipText("面取り");
    DB.setToolTipText("工具径補正量");HB.setToolTipText("工具長補正量");
    SB.setToolTipText("主軸回転数(rev/min)");FB.setToolTipText("送り速度(mm/min)");
    LB.setToolTipText("繰返し回数");NB.setToolTipText("ｼｰｹﾝｽ番号");
    OB.setToolTipText("ﾌﾟﾛｸﾞﾗﾑ番号");PB.setToolTipText("ｻﾌﾞﾌﾟﾛ番号/ﾄﾞｩｴﾙ時間");
    QB.setToolTipText("固定ｻｲｸﾙｽﾃｯﾌﾟ量");TB.setToolTipText("工具番号");
    GB.setToolTipText("準備機能");MB.setToolTipText("補助機能");AB.setToolTipText("その他");
    BB.setToolTipText("その他");EB.setToolTipText("その他");
    mainasuB.setToolTipText("ﾏｲﾅｽ符号");pointB.setToolTipText("小数点");
    slashB.setToolTipText("ｽﾗｯｼｭ");conmaB.setToolTipText("ｶﾝﾏ");
    parenthesesB1.setToolTipText("括弧");parenthesesB2.setToolTipText("括弧");
    deleteB.setToolTipText("削除");backSpaceB.setToolTipText("ﾊﾞｯｸｽﾍﾟｰｽ");
    eobB.setToolTipText("ｴﾝﾄﾞｵﾌﾞﾌﾞﾛｯｸ");returnB.setToolTipText("ｲﾝﾌﾟｯﾄ");
    serchB.setToolTipText("検索と置換");paraSetB.setToolTipText("入力補助機能設定");
    helpB.setToolTipText("入力補助機能ﾍﾙﾌﾟ");
    serchGoB.setToolTipText("現位置から検索");replaceGoB.setToolTipText("選択中・検索中の文字列置換");
    replaceAllGoB.setToolTipText("全体を検索置換");serchOpCHB.setToolTipText("検索ｵﾌﾟｼｮﾝ");

    AlphabetChoice.addItem("A");
    AlphabetChoice.addItem("B");
    AlphabetChoice.addItem("E");
    AlphabetChoice.addItem("U");
    AlphabetChoice.addItem("V");
    AlphabetChoice.addItem("W");

    G54B.setMargin(new Insets(0,0,0,0));G92B.setMargin(new Insets(0,0,0,0));

    G28B.setMargin(new Insets(0,0,0,0));G90B.setMargin(new Insets(0,0,0,0));
    G91B.setMargin(new Insets(0,0,0,0));G17B.setMargin(new Insets(0,0,0,0));
    G00B.setMargin(new Insets(0,0,0,0));G01B.setMargin(new Insets(0,0,0,0));
    G02B.setMargin(new Insets(0,0,0,0));G03B.setMargin(new Insets(0,0,0,0));

    G98B.setMargin(new Insets(0,0,0,0));G99B.setMargin(new Insets(0,0,0,0));
    G80B.setMargin(new Insets(0,0,0,0));G73B.setMargin(new Insets(0,0,0,0));

    G40B.setMargin(new Insets(0,0,0,0));G41B.setMargin(new Insets(0,0,0,0));
    G42B.setMargin(new Insets(0,0,0,0));G49B.setMargin(new Insets(0,0,0,0));
    G43B.setMargin(new Insets(0,0,0,0));G44B.setMargin(new Insets(0,0,0,0));

    M03B.setMargin(new Insets(0,0,0,0));M05B.setMargin(new Insets(0,0,0,0));
    M08B.setMargin(new Insets(0,0,0,0));M09B.setMargin(new Insets(0,0,0,0));

    M06B.setMargin(new Insets(0,0,0,0));
    M98B.setMargin(new Insets(0,0,0,0));M99B.setMargin(new Insets(0,0,0,0));

    M00B.setMargin(new Insets(0,0,0,0));M01B.setMargin(new Insets(0,0,0,0));
    M02B.setMargin(new Insets(0,0,0,0));M30B.setMargin(new Insets(0,0,0,0));

    WHILEB.setMargin(new Insets(0,0,0,0));IFB.setMargin(new Insets(0,0,0,0));
    EQB.setMargin(new Insets(0,0,0,0));NEB.setMargin(new Insets(0,0,0,0));
    GTB.setMargin(new Insets(0,0,0,0));LTB.setMargin(new Insets(0,0,0,0));
    GEB.setMargin(new Insets(0,0,0,0));LEB.setMargin(new Insets(0,0,0,0));

    syapuB.setMargin(new Insets(0,0,0,0));equalB.setMargin(new Insets(0,0,0,0));
    purasuB.setMargin(new Insets(0,0,0,0));hikuB.setMargin(new Insets(0,0,0,0));
    kakeruB.setMargin(new Insets(0,0,0,0));waruB.setMargin(new Insets(0,0,0,0));
    ANDB.setMargin(new Insets(0,0,0,0));ORB.setMargin(new Insets(0,0,0,0));
    SINB.setMargin(new Insets(0,0,0,0));COSB.setMargin(new Insets(0,0,0,0));
    TANB.setMargin(new Insets(0,0,0,0));ATANB.setMargin(new Insets(0,0,0,0));
    SQRTB.setMargin(new Insets(0,0,0,0));ABSB.setMargin(new Insets(0,0,0,0));

    changePB.setMargin(new Insets(0,0,0,0));
    XB.setMargin(new Insets(0,0,0,0));YB.setMargin(new Insets(0,0,0,0));
    ZB.setMargin(new Insets(0,0,0,0));IB.setMargin(new Insets(0,0,0,0));
    JB.setMargin(new Insets(0,0,0,0));KB.setMargin(new Insets(0,0,0,0));
    UB.setMargin(new Insets(0,0,0,0));VB.setMargin(new Insets(0,0,0,0));
    WB.setMargin(new Insets(0,0,0,0));CB.setMargin(new Insets(0,0,0,0));
    DB.setMargin(new Insets(0,0,0,0));HB.setMargin(new Insets(0,0,0,0));
    SB.setMargin(new Insets(0,0,0,0));FB.setMargin(new Insets(0,0,0,0));
    LB.setMargin(new Insets(0,0,0,0));NB.setMargin(new Insets(0,0,0,0));
    OB.setMargin(new Insets(0,0,0,0));PB.setMargin(new Insets(0,0,0,0));
    QB.setMargin(new Insets(0,0,0,0));RB.setMargin(new Insets(0,0,0,0));
    TB.setMargin(new Insets(0,0,0,0));GB.setMargin(new Insets(0,0,0,0));
    MB.setMargin(new Insets(0,0,0,0));AB.setMargin(new Insets(0,0,0,0));
    BB.setMargin(new Insets(0,0,0,0));EB.setMargin(new Insets(0,0,0,0));

    slashB.setMargin(new Insets(0,0,0,0));conmaB.setMargin(new Insets(0,0,0,0));
    parenthesesB1.setMargin(new Insets(0,0,0,0));parenthesesB2.setMargin(new Insets(0,0,0,0));
    mainasuB.setMargin(new Insets(0,0,0,0));pointB.setMargin(new Insets(0,0,0,0));
    digit0B.setMargin(new Insets(0,0,0,0));
    digit1B.setMargin(new Insets(0,0,0,0));digit2B.setMargin(new Insets(0,0,0,0));
    digit3B.setMargin(new Insets(0,0,0,0));digit4B.setMargin(new Insets(0,0,0,0));
    digit5B.setMargin(new Insets(0,0,0,0));digit6B.setMargin(new Insets(0,0,0,0));
    digit7B.setMargin(new Insets(0,0,0,0));digit8B.setMargin(new Insets(0,0,0,0));
    digit9B.setMargin(new Insets(0,0,0,0));
    deleteB.setMargin(new Insets(0,0,0,0));backSpaceB.setMargin(new Insets(0,0,0,0));
    eobB.setMargin(new Insets(0,0,0,0));returnB.setMargin(new Insets(0,0,0,0));
    undoButton.setMargin(new Insets(0,0,0,0));redoButton.setMargin(new Insets(0,0,0,0));
    serchB.setMargin(new Insets(0,0,0,0));serchGoB.setMargin(new Insets(0,0,0,0));
    replaceGoB.setMargin(new Insets(0,0,0,0));replaceAllGoB.setMargin(new Insets(0,0,0,0));
serchOpCHB.setMargin(new Insets(0,0,0,0));

// Gives the G/M buttons their initial colours. These are the same colours an M02/M30 restores when
// the reset setting is on.
resetButtonColor();

hojyoOL2.setHorizontalAlignment(JTextField.RIGHT);hojyoNL2.setHorizontalAlignment(JTextField.RIGHT);
hojyoSL2.setHorizontalAlignment(JTextField.RIGHT);hojyoFL2.setHorizontalAlignment(JTextField.RIGHT);
hojyoDL2.setHorizontalAlignment(JTextField.RIGHT);hojyoHL2.setHorizontalAlignment(JTextField.RIGHT);
hojyoTL2.setHorizontalAlignment(JTextField.RIGHT);

underP.setPreferredSize(new Dimension(350,30));

// Fixed preferred sizes make the FlowLayout rows of the 363-pixel-wide assistance dialog line up:
// 47×22 for three-character codes and 22×22 for single letters, symbols and digits.
G54B.setPreferredSize(new Dimension(47,22));G92B.setPreferredSize(new Dimension(47,22));
G28B.setPreferredSize(new Dimension(47,22));G17B.setPreferredSize(new Dimension(47,22));
G90B.setPreferredSize(new Dimension(47,22));G91B.setPreferredSize(new Dimension(47,22));
G00B.setPreferredSize(new Dimension(47,22));G01B.setPreferredSize(new Dimension(47,22));
G02B.setPreferredSize(new Dimension(47,22));G03B.setPreferredSize(new Dimension(47,22));

G98B.setPreferredSize(new Dimension(47,22));G99B.setPreferredSize(new Dimension(47,22));
G80B.setPreferredSize(new Dimension(47,22));G73B.setPreferredSize(new Dimension(47,22));

G40B.setPreferredSize(new Dimension(47,22));G41B.setPreferredSize(new Dimension(47,22));
G42B.setPreferredSize(new Dimension(47,22));G49B.setPreferredSize(new Dimension(47,22));
G43B.setPreferredSize(new Dimension(47,22));G44B.setPreferredSize(new Dimension(47,22));

M03B.setPreferredSize(new Dimension(47,22));M05B.setPreferredSize(new Dimension(47,22));
M08B.setPreferredSize(new Dimension(47,22));M09B.setPreferredSize(new Dimension(47,22));

M06B.setPreferredSize(new Dimension(47,22));
M98B.setPreferredSize(new Dimension(47,22));M99B.setPreferredSize(new Dimension(47,22));

M00B.setPreferredSize(new Dimension(47,22));M01B.setPreferredSize(new Dimension(47,22));
M02B.setPreferredSize(new Dimension(47,22));M30B.setPreferredSize(new Dimension(47,22));

WHILEB.setPreferredSize(new Dimension(97,22));IFB.setPreferredSize(new Dimension(97,22));
EQB.setPreferredSize(new Dimension(47,22));NEB.setPreferredSize(new Dimension(47,22));
GTB.setPreferredSize(new Dimension(47,22));LTB.setPreferredSize(new Dimension(47,22));
GEB.setPreferredSize(new Dimension(47,22));LEB.setPreferredSize(new Dimension(47,22));

syapuB.setPreferredSize(new Dimension(22,22));equalB.setPreferredSize(new Dimension(22,22));
purasuB.setPreferredSize(new Dimension(22,22));hikuB.setPreferredSize(new Dimension(22,22));
kakeruB.setPreferredSize(new Dimension(22,22));waruB.setPreferredSize(new Dimension(22,22));
ANDB.setPreferredSize(new Dimension(47,22));ORB.setPreferredSize(new Dimension(47,22));
SINB.setPreferredSize(new Dimension(47,22));COSB.setPreferredSize(new Dimension(47,22));
TANB.setPreferredSize(new Dimension(47,22));ATANB.setPreferredSize(new Dimension(47,22));
SQRTB.setPreferredSize(new Dimension(47,22));ABSB.setPreferredSize(new Dimension(47,22));

changePB.setPreferredSize(new Dimension(97,22));
XB.setPreferredSize(new Dimension(22,22));YB.setPreferredSize(new Dimension(22,22));
ZB.setPreferredSize(new Dimension(22,22));IB.setPreferredSize(new Dimension(22,22));
JB.setPreferredSize(new Dimension(22,22));KB.setPreferredSize(new Dimension(22,22));
UB.setPreferredSize(new Dimension(22,22));VB.setPreferredSize(new Dimension(22,22));
WB.setPreferredSize(new Dimension(22,22));RB.setPreferredSize(new Dimension(22,22));
CB.setPreferredSize(new Dimension(22,22));DB.setPreferredSize(new Dimension(22,22));

HB.setPreferredSize(new Dimension(22,22));SB.setPreferredSize(new Dimension(22,22));
FB.setPreferredSize(new Dimension(22,22));LB.setPreferredSize(new Dimension(22,22));
NB.setPreferredSize(new Dimension(22,22));OB.setPreferredSize(new Dimension(22,22));
PB.setPreferredSize(new Dimension(22,22));QB.setPreferredSize(new Dimension(22,22));
TB.setPreferredSize(new Dimension(22,22));GB.setPreferredSize(new Dimension(22,22));
MB.setPreferredSize(new Dimension(22,22));AB.setPreferredSize(new Dimension(22,22));
BB.setPreferredSize(new Dimension(22,22));EB.setPreferredSize(new Dimension(22,22));

slashB.setPreferredSize(new Dimension(22,22));conmaB.setPreferredSize(new Dimension(22,22));
parenthesesB1.setPreferredSize(new Dimension(22,22));parenthesesB2.setPreferredSize(new Dimension(22,22));
mainasuB.setPreferredSize(new Dimension(22,22));pointB.setPreferredSize(new Dimension(22,22));
digit0B.setPreferredSize(new Dimension(22,22));
digit1B.setPreferredSize(new Dimension(22,22));digit2B.setPreferredSize(new Dimension(22,22));
digit3B.setPreferredSize(new Dimension(22,22));digit4B.setPreferredSize(new Dimension(22,22));
digit5B.setPreferredSize(new Dimension(22,22));digit6B.setPreferredSize(new Dimension(22,22));
digit7B.setPreferredSize(new Dimension(22,22));digit8B.setPreferredSize(new Dimension(22,22));
digit9B.setPreferredSize(new Dimension(22,22));

hojyoOL2.setPreferredSize(new Dimension(28,22));hojyoNL2.setPreferredSize(new Dimension(28,22));

hojyoSL2.setPreferredSize(new Dimension(28,22));hojyoSL3.setPreferredSize(new Dimension(38,22));

hojyoFL2.setPreferredSize(new Dimension(28,22));hojyoFL3.setPreferredSize(new Dimension(46,22));

hojyoDL2.setPreferredSize(new Dimension(28,22));hojyoHL2.setPreferredSize(new Dimension(28,22));

hojyoTL2.setPreferredSize(new Dimension(28,22));

deleteB.setPreferredSize(new Dimension(53,35));backSpaceB.setPreferredSize(new Dimension(53,35));
eobB.setPreferredSize(new Dimension(45,44));returnB.setPreferredSize(new Dimension(45,44));
undoButton.setPreferredSize(new Dimension(70,44));redoButton.setPreferredSize(new Dimension(70,44));
serchB.setPreferredSize(new Dimension(74,44));

serchTF.setPreferredSize(new Dimension(195,20));
replaceTF.setPreferredSize(new Dimension(195,20));

serchGoB.setPreferredSize(new Dimension(65,20));replaceGoB.setPreferredSize(new Dimension(65,20));
replaceAllGoB.setPreferredSize(new Dimension(65,20));

//add
hojyoGcodeP07.add(G17B);hojyoGcodeP07.add(G17La);
// G17B, G54B and G73B each share a row with a hint label, because their codes are chosen with the
// mouse wheel.
hojyoGcodeP00.add(G54B);hojyoGcodeP00.add(G54La);

hojyoGcodeP01.add(G92B);hojyoGcodeP01.add(G28B);

hojyoGcodeP02.add(G90B);hojyoGcodeP02.add(G91B);
hojyoGcodeP02.add(G98B);hojyoGcodeP02.add(G99B);

hojyoGcodeP03.add(G00B);hojyoGcodeP03.add(G01B);
hojyoGcodeP03.add(G02B);hojyoGcodeP03.add(G03B);

hojyoGcodeP04.add(G80B);hojyoGcodeP04.add(G73B);hojyoGcodeP04.add(G73La);

hojyoGcodeP05.add(G40B);hojyoGcodeP05.add(G41B);
hojyoGcodeP05.add(G42B);

hojyoGcodeP06.add(G49B);hojyoGcodeP06.add(G43B);
hojyoGcodeP06.add(G44B);

hojyoMcodeP00.add(M05B);hojyoMcodeP00.add(M03B);
hojyoMcodeP01.add(M09B);hojyoMcodeP01.add(M08B);
hojyoMcodeP02.add(M06B);
hojyoMcodeP03.add(M98B);hojyoMcodeP03.add(M99B);
hojyoMcodeP04.add(M00B);hojyoMcodeP04.add(M01B);
hojyoMcodeP05.add(M02B);hojyoMcodeP05.add(M30B);

hojyoMacroP00.add(WHILEB);hojyoMacroP00.add(IFB);hojyoMacroP01.add(EQB);
hojyoMacroP01.add(NEB);hojyoMacroP02.add(GTB);hojyoMacroP02.add(LTB);
hojyoMacroP03.add(GEB);hojyoMacroP03.add(LEB);hojyoMacroP04.add(ANDB);
hojyoMacroP04.add(ORB);hojyoMacroP05.add(syapuB);hojyoMacroP05.add(equalB);hojyoMacroP05.add(purasuB);
hojyoMacroP05.add(hikuB);hojyoMacroP05.add(kakeruB);hojyoMacroP05.add(waruB);
hojyoMacroP06.add(SINB);hojyoMacroP06.add(COSB);hojyoMacroP06.add(TANB);
hojyoMacroP06.add(ATANB);hojyoMacroP07.add(SQRTB);hojyoMacroP07.add(ABSB);

hojyoAlphabetP00.add(XB);hojyoAlphabetP00.add(YB);
hojyoAlphabetP00.add(ZB);hojyoAlphabetP00.add(RB);
hojyoAlphabetP00.add(SB);hojyoAlphabetP00.add(DB);
hojyoAlphabetP00.add(OB);hojyoAlphabetP00.add(GB);
hojyoAlphabetP00.add(PB);hojyoAlphabetP00.add(AB);

hojyoAlphabetP01.add(IB);hojyoAlphabetP01.add(JB);
hojyoAlphabetP01.add(KB);hojyoAlphabetP01.add(CB);
hojyoAlphabetP01.add(FB);hojyoAlphabetP01.add(HB);
hojyoAlphabetP01.add(NB);hojyoAlphabetP01.add(MB);
hojyoAlphabetP01.add(QB);hojyoAlphabetP01.add(BB);

hojyoAlphabetP02.add(UB);hojyoAlphabetP02.add(VB);
hojyoAlphabetP02.add(WB);hojyoAlphabetP02.add(conmaB);
hojyoAlphabetP02.add(slashB);hojyoAlphabetP02.add(TB);
hojyoAlphabetP02.add(parenthesesB1);hojyoAlphabetP02.add(parenthesesB2);
hojyoAlphabetP02.add(LB);hojyoAlphabetP02.add(EB);

hojyoEditP1.add(deleteB);hojyoEditP1.add(backSpaceB);

hojyoNumberP00.add(mainasuB);hojyoNumberP00.add(pointB);
hojyoNumberP00.add(digit0B);
hojyoNumberP00.add(digit1B);hojyoNumberP01.add(digit2B);
hojyoNumberP01.add(digit3B);hojyoNumberP01.add(digit4B);
hojyoNumberP01.add(digit5B);hojyoNumberP02.add(digit6B);
hojyoNumberP02.add(digit7B);hojyoNumberP02.add(digit8B);
hojyoNumberP02.add(digit9B);

hojyoONP.add(hojyoOL1);hojyoONP.add(hojyoOL2);
hojyoONP.add(hojyoNL1);hojyoONP.add(hojyoNL2);

hojyoDHTP.add(hojyoDL1);hojyoDHTP.add(hojyoDL2);hojyoDHTP.add(hojyoHL1);
hojyoDHTP.add(hojyoHL2);hojyoDHTP.add(hojyoTL1);hojyoDHTP.add(hojyoTL2);

hojyoSFP.add(hojyoSL1);hojyoSFP.add(hojyoSL2);hojyoSFP.add(hojyoSL3);
hojyoSFP.add(hojyoFL1);hojyoSFP.add(hojyoFL2);hojyoSFP.add(hojyoFL3);

hojyoOthersP0.add(eobB);hojyoOthersP0.add(returnB);hojyoOthersP0.add(undoButton);
hojyoOthersP0.add(redoButton);hojyoOthersP0.add(serchB);

underP.add(paraSetB);underP.add(helpB);

LineBorder bdr0=new LineBorder(Color.gray,2);
TitledBorder btlbdr1=new TitledBorder(bdr0,"Gコード",TitledBorder.LEFT,TitledBorder.TOP);
hojyoGcodeP.setBorder(btlbdr1);
TitledBorder btlbdr2=new TitledBorder(bdr0,"Mコード",TitledBorder.LEFT,TitledBorder.TOP);
hojyoMcodeP.setBorder(btlbdr2);
TitledBorder btlbdr3=new TitledBorder(bdr0,"マクロ関係",TitledBorder.LEFT,TitledBorder.TOP);
hojyoMacroP.setBorder(btlbdr3);
TitledBorder btlbdr4=new TitledBorder(bdr0,"アドレス・記号",TitledBorder.LEFT,TitledBorder.TOP);
hojyoAlphabetP.setBorder(btlbdr4);
TitledBorder btlbdr5=new TitledBorder(bdr0,"編集1",TitledBorder.LEFT,TitledBorder.TOP);
hojyoEditP1.setBorder(btlbdr5);
TitledBorder btlbdr6=new TitledBorder(bdr0,"データ",TitledBorder.LEFT,TitledBorder.TOP);
hojyoNumberP.setBorder(btlbdr6);

TitledBorder btlbdr7=new TitledBorder(bdr0,"加工条件",TitledBorder.LEFT,TitledBorder.TOP);
hojyoONSFDHP.setBorder(btlbdr7);

TitledBorder btlbdr8=new TitledBorder(bdr0,"編集2",TitledBorder.LEFT,TitledBorder.TOP);
hojyoEditP2.setBorder(btlbdr8);

// Rows are added top to bottom. GridLayout(8,1) gives each of the eight rows the same height.
hojyoGcodeP.add(hojyoGcodeP07);
hojyoGcodeP.add(hojyoGcodeP00);
hojyoGcodeP.add(hojyoGcodeP01);hojyoGcodeP.add(hojyoGcodeP02);
hojyoGcodeP.add(hojyoGcodeP03);hojyoGcodeP.add(hojyoGcodeP04);
hojyoGcodeP.add(hojyoGcodeP05);hojyoGcodeP.add(hojyoGcodeP06);

hojyoMcodeP.add(hojyoMcodeP00);hojyoMcodeP.add(hojyoMcodeP01);
hojyoMcodeP.add(hojyoMcodeP02);hojyoMcodeP.add(hojyoMcodeP03);
hojyoMcodeP.add(hojyoMcodeP04);hojyoMcodeP.add(hojyoMcodeP05);
hojyoMcodeP.add(spaceLa);

hojyoMacroP.add(hojyoMacroP00);
hojyoMacroP.add(hojyoMacroP01);hojyoMacroP.add(hojyoMacroP02);
hojyoMacroP.add(hojyoMacroP03);hojyoMacroP.add(hojyoMacroP04);
hojyoMacroP.add(hojyoMacroP05);hojyoMacroP.add(hojyoMacroP06);
hojyoMacroP.add(hojyoMacroP07);

// changePB sits below the M-code panel, outside the card panel, so it stays visible whichever card
// hojyoGMacroP shows.
hojyoMMP.add(BorderLayout.CENTER,hojyoMcodeP);hojyoMMP.add(BorderLayout.SOUTH,changePB);

// The G-code panel is added first, so it is the card shown initially.
hojyoGMacroP.setLayout(cardLayout);
hojyoGMacroP.add(hojyoGcodeP);hojyoGMacroP.add(hojyoMacroP);

hojyoAlphabetP.add(hojyoAlphabetP00);hojyoAlphabetP.add(hojyoAlphabetP01);
hojyoAlphabetP.add(hojyoAlphabetP02);

hojyoNumberP.add(hojyoNumberP00);hojyoNumberP.add(hojyoNumberP01);
hojyoNumberP.add(hojyoNumberP02);

hojyoONSFDHP.add(hojyoONP);hojyoONSFDHP.add(hojyoDHTP);hojyoONSFDHP.add(hojyoSFP);

hojyoEditP2.add(hojyoOthersP0);

// Panels are added in reading order. The FlowLayout set at the end of the constructor then places
// them left to right, wrapping at the dialog width.
assistanceDialog.add(hojyoGMacroP);assistanceDialog.add(hojyoMMP); 
assistanceDialog.add(hojyoAlphabetP);
assistanceDialog.add(hojyoEditP1); assistanceDialog.add(hojyoNumberP); 
assistanceDialog.add(hojyoONSFDHP); 
assistanceDialog.add(hojyoEditP2);assistanceDialog.add(underP); 

// The search dialog's FlowLayout, size and position are set each time serchB opens it.
serchDialog.add(serchTF);serchDialog.add(serchGoB);serchDialog.add(replaceTF);
serchDialog.add(replaceGoB);serchDialog.add(replaceAllGoB);
serchDialog.add(serchOpCHB);

assistParaSetDialog.setAlwaysOnTop(true);

lineWrapModeCBG=new ButtonGroup();
lineWrapModeCBG.add(lineWrapONRB);lineWrapModeCBG.add(lineWrapOFFRB);

choiceModeCBG=new ButtonGroup();
choiceModeCBG.add(choiceModeRB1);choiceModeCBG.add(choiceModeRB2);

// This option is shown but cannot be changed. In ncProCheck, a later G00–G03 always ends a canned
// cycle through G73CancelMode.
G00G01G02G03G80RB.setEnabled(false);

assistParaSetPanel7.add(lineWrapModeLabel);assistParaSetPanel7.add(lineWrapONRB);
assistParaSetPanel7.add(lineWrapOFFRB);
assistParaSetPanel0.add(ChoiceModeLabel);assistParaSetPanel0.add(choiceModeRB1);
assistParaSetPanel0.add(choiceModeRB2);
assistParaSetPanel1.add(G00G01Label1);assistParaSetPanel12.add(G00G01Label2);
assistParaSetPanel2.add(G00G01G02G03G80Label);assistParaSetPanel2.add(G00G01G02G03G80RB);
assistParaSetPanel3.add(D00G40Label);assistParaSetPanel3.add(D00G40RB);
assistParaSetPanel4.add(H00G49Label); assistParaSetPanel4.add(H00G49RB);
assistParaSetPanel5.add(M02M30ResetLabel);assistParaSetPanel5.add(M02M30ResetRB);
assistParaSetPanel6.add(beepSLabel);assistParaSetPanel6.add(beepSRB);
assistParaSetPanel10.add(assistPsetOKB);
assistParaSetPanel10.add(assistPSetRsetB);
assistParaSetPanel10.add(assistSetHelpB);

assistParaSetPanel.add(assistParaSetPanel7);
assistParaSetPanel.add(assistParaSetPanel0);assistParaSetPanel.add(assistParaSetPanel1);
assistParaSetPanel.add(assistParaSetPanel12);assistParaSetPanel.add(assistParaSetPanel2);
assistParaSetPanel.add(assistParaSetPanel3);assistParaSetPanel.add(assistParaSetPanel4);
assistParaSetPanel.add(assistParaSetPanel5);assistParaSetPanel.add(assistParaSetPanel6);
assistParaSetPanel.add(assistParaSetPanel10);

assistParaSetDialog.add(assistParaSetPanel); 
assistParaSetDialog.setBounds(400,200,400,330);

//初期化
g54g59ini=54;g90g91ini=90;g00g01ini=0;g98g99ini=98;
// With g54g59ini and the others set to G54, G90, G00 and G98, those codes show as active until the
// program states otherwise. The three cancel options start off.
D00cancel=0;H00cancel=0;M02M30AllReset=0;

// Wheel up (a rotation of exactly -1) moves the caret to the start of the previous line, and any
// other rotation moves it to the start of the next line. On the first or last line,
// getLineStartOffset throws BadLocationException, which is ignored, so the caret stays put. Lines
// here are JTextArea lines, split only at newlines.
this.addMouseWheelListener(new MouseAdapter(){
public void mouseWheelMoved(MouseWheelEvent e)  {
        try{
    if(e.getWheelRotation()==-1){
setCaretPosition(getLineStartOffset(getLineOfOffset(getCaretPosition())-1));
}
else{
    setCaretPosition(getLineStartOffset(getLineOfOffset(getCaretPosition())+1));
}
}catch(Exception e2){

}}


});
// Steps G17B's label along G17, G18, G19. A rotation of -1 moves forward and most other rotations
// move back. At the ends, going below G17 or past G19 happens only in wrap mode and lands on the
// opposite end. Clicking the button then inserts whatever label it shows.
G17B.addMouseWheelListener(new MouseAdapter(){
public void mouseWheelMoved(MouseWheelEvent e)  {

//平面選択
if(G17B.getText().equals("G17")){
if(e.getWheelRotation()==-1){
G17B.setText("G18");
}
else if(choiceModeRB2.isSelected()){
G17B.setText("G19");
}
}
else if(G17B.getText().equals("G18")){
if(e.getWheelRotation()==-1){
G17B.setText("G19");
}
else{G17B.setText("G17");}
}
else if(G17B.getText().equals("G19")){
if(e.getWheelRotation()==1){
G17B.setText("G18");
}
else if(choiceModeRB2.isSelected()){
G17B.setText("G17");
}
}}


});
// Same stepping for G54 through G59, one number per notch; in wrap mode G54 backward gives G59 and
// G59 forward gives G54. ncProCheck rewrites this label from the code in effect, so while the
// assistance dialog is open the wheel choice lasts only until the next caret move.
G54B.addMouseWheelListener(new MouseAdapter(){
public void mouseWheelMoved(MouseWheelEvent e)  {


if(G54B.getText().equals("G54")){
if(e.getWheelRotation()==-1){
G54B.setText("G55");
}
else if(choiceModeRB2.isSelected()){
G54B.setText("G59");
}
}
else if(G54B.getText().equals("G55")){
if(e.getWheelRotation()==-1){
G54B.setText("G56");
}
else{G54B.setText("G54");}
}
else if(G54B.getText().equals("G56")){
if(e.getWheelRotation()==-1){
G54B.setText("G57");
}
else{G54B.setText("G55"); }
}
else if(G54B.getText().equals("G57")){
if(e.getWheelRotation()==-1){
G54B.setText("G58");
}
else{G54B.setText("G56"); }
}
else if(G54B.getText().equals("G58")){
if(e.getWheelRotation()==-1){
G54B.setText("G59");
}
else{G54B.setText("G57"); }
}
else if(G54B.getText().equals("G59")){
if(e.getWheelRotation()==1){
G54B.setText("G58");
}
else if(choiceModeRB2.isSelected()){
G54B.setText("G54");
}
}
}

});
// Steps through G73, G76, G81, G82, G83 and G84 in that order, with the same end rules as G17B.
// ncProCheck overwrites this label too: it shows the active cycle, or G73 when none is active.
G73B.addMouseWheelListener(new MouseAdapter(){
public void mouseWheelMoved(MouseWheelEvent e)  {


if(G73B.getText().equals("G73")){
if(e.getWheelRotation()==-1){
G73B.setText("G76");
}
else if(choiceModeRB2.isSelected()){
G73B.setText("G84");
}
}
else if(G73B.getText().equals("G76")){
if(e.getWheelRotation()==-1){
G73B.setText("G81");
}
else{G73B.setText("G73");}
}
else if(G73B.getText().equals("G81")){
if(e.getWheelRotation()==-1){
G73B.setText("G82");
}
else{G73B.setText("G76"); }
}
else if(G73B.getText().equals("G82")){
if(e.getWheelRotation()==-1){
G73B.setText("G83");
}
else{G73B.setText("G81"); }
}
else if(G73B.getText().equals("G83")){
if(e.getWheelRotation()==-1){
G73B.setText("G84");
}
else{G73B.setText("G82"); }
}
else if(G73B.getText().equals("G84")){
if(e.getWheelRotation()==1){
G73B.setText("G83");
}
else if(choiceModeRB2.isSelected()){
G73B.setText("G73");
}
}

}

});
// Toggles M03B between M03 and M04. In stop mode M03 only moves forward to M04 and M04 only back
// to M03; in wrap mode any rotation toggles. ncProCheck resets the label from M03M04Mode.
M03B.addMouseWheelListener(new MouseAdapter(){
public void mouseWheelMoved(MouseWheelEvent e)  {


if(M03B.getText().equals("M03")){
if(e.getWheelRotation()==-1){
M03B.setText("M04");
}
else if(choiceModeRB2.isSelected()){
M03B.setText("M04");
}
}
else if(M03B.getText().equals("M04")){
if(e.getWheelRotation()==1){
M03B.setText("M03");
}
else if(choiceModeRB2.isSelected()){
M03B.setText("M03");
}
}}


});
// Switching line wrap also swaps the INPUT button's tooltip text.
lineWrapONRB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        setLineWrap(true);returnB.setToolTipText("ｲﾝﾌﾟｯﾄ");}
        });

lineWrapOFFRB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        setLineWrap(false);returnB.setToolTipText("改行");}
        });

// These radios are ungrouped, so each click flips them. The flag follows the selection, and the
// check reruns at once so the colours reflect the new option.
D00G40RB.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
        if(D00G40RB.isSelected()){
            D00cancel=1;
        }
        else{D00cancel=0;}
        ncProCheck(D00cancel,H00cancel,M02M30AllReset);
        }
        });
H00G49RB.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
        if(H00G49RB.isSelected()){
            H00cancel=1;
        }
        else{H00cancel=0;}
        ncProCheck(D00cancel,H00cancel,M02M30AllReset);
        }
        });
M02M30ResetRB.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
        if(M02M30ResetRB.isSelected()){
            M02M30AllReset=1;
        }
        else{M02M30AllReset=0;}
        ncProCheck(D00cancel,H00cancel,M02M30AllReset);
        }
        });
// Only changes switchMode. The next check or failed search picks up the new value.
beepSRB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
            if(beepSRB.isSelected()){
                switchMode=true;
            }
            else{switchMode=false;}
        }
        });

        
// Inserts the label the button currently shows, which the wheel or ncProCheck may have changed
// from G17. G54B, G73B and M03B work the same way.
G17B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(G17B.getText());}
        });
        
G54B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(G54B.getText());}
        });
        
// Buttons with a fixed code insert that string through textIn, which replaces any selection in
// publicTextArea. None of them adds a separator or block end.
G92B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G92");}
        });
G28B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G28");}
        });
G90B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G90");}
        });
G91B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G91");}
        });
G98B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G98");}
        });
G99B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G99");}
        });
G00B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G00");}
        });
G01B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G01");}
        });
G02B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G02");}
        });
G03B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G03");}
        });
G73B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(G73B.getText());}
        });
G80B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G80");}
        });
G40B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G40");}
        });
G41B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G41");}
        });
G42B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G42");}
        });
G49B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G49");}
        });
G43B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G43");}
        });
G44B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G44");}
        });
M03B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(M03B.getText());}
        });
M05B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M05");}
        });
M08B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M08");}
        });
M09B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M09");}
        });
M06B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M06");}
        });
M98B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M98");}
        });
M99B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M99");}
        });
M00B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M00");}
        });
M01B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M01");}
        });
M02B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M02");}
        });
M30B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M30");}
        });
// Inserts a macro loop skeleton spanning three lines, with an empty condition bracket and an empty
// middle line for the body.
WHILEB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("WHILE [ ] DO ;\n\nEND;");}
        });
// Same pattern for a conditional jump: an empty condition bracket, an empty line, and an N line as
// the jump target.
IFB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("IF [ ] GOTO ;\n\nN ;");}
        });
EQB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("EQ");}
        });
NEB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("NE");}
        });
GTB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("GT");}
        });
LTB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("LT");}
        });
GEB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("GE");}
        });
LEB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("LE");}
        });
// The macro button labels use full-width symbols, but each inserts the ASCII character, here '#'.
syapuB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("#");}
        });
equalB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("=");}
        });
purasuB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("+");}
        });
hikuB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("-");}
        });
kakeruB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("*");}
        });
waruB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("/");}
        });
ANDB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("AND");}
        });
ORB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("OR");}
        });
// Function buttons insert the name followed by an empty bracket pair for the argument.
SINB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("SIN[]");}
        });
COSB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("COS[]");}
        });
TANB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("TAN[]");}
        });
ATANB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("ATAN[]");}
        });
SQRTB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("SQRT[]");}
        });
ABSB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("ABS[]");}
        });
// Moves the card layout to the next card. With two cards this toggles between the G-code and macro
// panels.
changePB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        cardLayout.next(hojyoGMacroP);}
        });
// Address buttons insert only the letter; the value is typed with the digit buttons.
XB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("X");}
        });
YB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("Y");}
        });
ZB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("Z");}
        });
RB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("R");}
        });
CB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("C");}
        });
IB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("I");}
        });
JB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("J");}
        });
KB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("K");}
        });
UB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("U");}
        });
VB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("V");}
        });
WB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("W");}
        });
SB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("S");}
        });
FB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("F");}
        });
TB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("T");}
        });
OB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("O");}
        });
NB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("N");}
        });
DB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("D");}
        });
HB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("H");}
        });
LB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("L");}
        });
PB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("P");}
        });
QB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("Q");}
        });
GB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("G");}
        });
MB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("M");}
        });
AB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("A");}
        });
BB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("B");}
        });
EB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("E");}
        });
// Each digit button inserts one character at the caret of publicTextArea.
digit0B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("0");}
        });
digit1B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("1");}
        });
digit2B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("2");}
        });
digit3B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("3");}
        });
digit4B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("4");}
        });
digit5B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("5");}
        });
digit6B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("6");}
        });
digit7B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("7");}
        });
digit8B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("8");}
        });
digit9B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("9");}
        });
// Inserts the same '-' as hikuB. The decimal-point button below is labelled '・' but inserts '.'.
mainasuB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("-");}
        });
pointB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(".");}
        });
slashB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("/");}
        });
conmaB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(",");}
        });
parenthesesB1.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("(");}
        });
parenthesesB2.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(")");}
        });
// Delete and BackS act on publicTextArea, so they also edit the search fields.
deleteB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
            textDelete();}
        });
backSpaceB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textBackSpace();}
        });
// Ends a block with ';' only. The INPUT button later turns each ';' into a line break.
eobB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(";");}
        });
// Has two modes. With this area as target, it reformats the whole program. With a search field as
// target and decimalMode on, it reformats that field as a number. With a search field as target
// and decimalMode off, it does nothing.
returnB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(publicTextArea==thisTextArea){
        // The -1 limit keeps trailing empty strings, so a final empty line is not dropped before
        // the rebuild.
        String[] split_ans=getText().split("\n",-1);
        mojiretu=split_ans[0];
        // Each ';' gains a newline after it. Half-width spaces, full-width spaces and tabs are
        // then removed, and letters are upper-cased. The original newlines are not put back, so
        // line breaks come only from ';'. For example, "g01 x1;" and "y2" on two lines become
        // "G01X1;" and "Y2" on the next line, while a line without ';' joins the one after it.
        mojiretu=mojiretu.replaceAll(";", ";\n");
        mojiretu=mojiretu.replaceAll(" ","");
        mojiretu=mojiretu.replaceAll("　", "");
        mojiretu=mojiretu.replaceAll("\t", "");
        mojiretu=mojiretu.toUpperCase();
        // The first line replaces the whole document and the rest are appended, so one press adds
        // several entries to um.
        setText(mojiretu);
        for(int i=1;i+1<=split_ans.length;i++){
        mojiretu=split_ans[i];
        mojiretu=mojiretu.replaceAll(";", ";\n");
        mojiretu=mojiretu.replaceAll(" ","");
        mojiretu=mojiretu.replaceAll("　", "");
        mojiretu=mojiretu.replaceAll("\t", "");
        mojiretu=mojiretu.toUpperCase();
        append(mojiretu);
        }}
        else if(decimalMode){
            // The pattern keeps at least one integer digit and one to three fraction digits, with
            // '.' as separator whatever the default locale. For example, "12" becomes "12.0" and
            // "3.14159" becomes "3.142". Text that is not a number makes parseDouble throw
            // NumberFormatException, which this handler does not catch.
            DecimalFormat df=new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));
            publicTextArea.setText(df.format(Double.parseDouble(publicTextArea.getText())));
            publicTextArea.setCaretPosition(0);
        }
        }
        });
// The undo and redo buttons step um one edit at a time, as the Ctrl keys do, and do nothing when
// there is nothing to undo or redo.
undoButton.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(um.canUndo()){
            um.undo();
        }}
        });
redoButton.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(um.canRedo()){
            um.redo();
        }}
        });
// Copies this area's selection into the search field. If that leaves the field empty or still
// holding its prompt, the prompt is written and selected so that typing replaces it. The replace
// field gets the same treatment when it is empty or holds its own prompt.
serchB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        serchTF.setText(getSelectedText());
        if(serchTF.getText().equals("")||serchTF.getText().equals("検索文字列を指定してください。")){
            serchTF.requestFocus();
        serchTF.setText("検索文字列を指定してください。");
        serchTF.selectAll();
        }
        if(replaceTF.getText().equals("")||replaceTF.getText().equals("置換文字列を指定してください。")){
            replaceTF.requestFocus();
        replaceTF.setText("置換文字列を指定してください。");
        replaceTF.selectAll();
        }
        // Bounds, the size lock and the layout are reapplied on every open. x 360 and width 363
        // match the assistance dialog, and y 593 equals its top of 60 plus its height of 533, so
        // the search dialog sits directly below it.
        serchDialog.setBounds(360,593,363,123);
        serchDialog.setResizable(false);
        serchDialog.setLayout(new FlowLayout(FlowLayout.LEFT,4,4));
        if(serchDialog.getWindowListeners().length == 0)//閉じる処理は一度だけ登録
        serchDialog.addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent ev){
        serchDialog.setVisible(false);
        }});
        serchDialog.setVisible(true);
        }
        });
// Searches from the caret. A match is selected with the caret at its end, so pressing again finds
// the next occurrence. An empty search field gets the prompt and a beep, and this beep does not
// depend on switchMode.
serchGoB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(!serchTF.getText().equals("")){

        if(serchOpCHB.isSelected()){textSerch2(getCaretPosition());}
        else{textSerch1(getCaretPosition());}
        }
        else{
            serchTF.requestFocus();
        serchTF.setText("検索文字列を指定してください。");
        serchTF.selectAll();Toolkit.getDefaultToolkit().beep();
        }
        }
        });
replaceGoB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(!serchTF.getText().equals("")){
        //選択文字があれば直接置換えを実行
        if(getSelectedText()!=null){
        // Subtracting the selected text's length from the selection end gives the selection start.
        // Whatever is selected is replaced, whether or not it matches the search text.
        replaceRange(replaceTF.getText(),getSelectionEnd()-getSelectedText().length(),getSelectionEnd());
        }
        else{
        //選択文字がなければ検索して置換え2段モード
        replaceTF.requestFocus();
        // With nothing selected, nothing is replaced. The replace field's contents are overwritten
        // by a prompt and a beep sounds, so the user must search first to create a selection.
        replaceTF.setText("検索してから置換を実行してください。");
        replaceTF.selectAll();Toolkit.getDefaultToolkit().beep();
        }
        }
        else{
            serchTF.requestFocus();
        serchTF.setText("検索文字列を指定してください。");
        serchTF.selectAll();Toolkit.getDefaultToolkit().beep();
        }
        }
        });
// Starts at offset 0 and alternates search and replace until a search fails. Each new search
// starts from the caret position left after the previous replacement. A failed search beeps
// through beepSwitch, so a finished replace-all ends with one beep when beeps are on.
replaceAllGoB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(!serchTF.getText().equals("")){
        int pos=0;
        //一致がなくなるまで検索と置換を繰り返す
        if(serchOpCHB.isSelected()){
        while(textSerch2(pos)!=-1){
        replaceRange(replaceTF.getText(),getSelectionEnd()-getSelectedText().length(),getSelectionEnd());
        pos=getCaretPosition();
        }
        }
        else{
        while(textSerch1(pos)!=-1){
        replaceRange(replaceTF.getText(),getSelectionEnd()-getSelectedText().length(),getSelectionEnd());
        pos=getCaretPosition();
        }
        }
        }
        else{
            serchTF.requestFocus();
        serchTF.setText("検索文字列を指定してください。");
        serchTF.selectAll();Toolkit.getDefaultToolkit().beep();
        }
        }
        });
// Restores the wrap, wheel, cancel and beep settings to their defaults, recolours the motion row
// and reruns the check with the cleared flags.
assistPSetRsetB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        lineWrapONRB.setSelected(true);choiceModeRB1.setSelected(true);
        setLineWrap(true);returnB.setToolTipText("ｲﾝﾌﾟｯﾄ");
        D00cancel=0;H00cancel=0;M02M30AllReset=0;switchMode=true;
        // G00–G03 are hidden, re-added to their row, then shown again. Adding a component that is
        // already in the panel moves it to the end, so the row ends in the order G00, G01, G02,
        // G03.
        G00B.setVisible(false);G01B.setVisible(false);
        hojyoGcodeP03.setVisible(false);
        hojyoGcodeP03.add(G00B);hojyoGcodeP03.add(G01B);
        hojyoGcodeP03.add(G02B);hojyoGcodeP03.add(G03B);
        // G00 is marked red as the default motion code before ncProCheck repaints the buttons.
        G00B.setForeground(c1);G01B.setForeground(c0);
        ncProCheck(D00cancel,H00cancel,M02M30AllReset);
        G00B.setVisible(true);G01B.setVisible(true);
        hojyoGcodeP03.setVisible(true);
        // The option radios are cleared only after ncProCheck. The check reads the int flags
        // already reset above, not the radios.
        D00G40RB.setSelected(false); H00G49RB.setSelected(false);
        M02M30ResetRB.setSelected(false);
        beepSRB.setSelected(true);
        }
        });


// The dialog's panels were added before this layout was set. FlowLayout places them in add order
// across the 363-pixel width, wrapping into rows.
assistanceDialog.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));
assistanceDialog.setBounds(360,60,363,533);

}
/**
 * Beeps once when t is true. Callers pass switchMode, so turning beeps off silences every check
 * warning and every failed search.
 */
public final void beepSwitch(boolean t){
    if(t){
    Toolkit.getDefaultToolkit().beep();
    }
}

	//入力補助ボタンの文字列をカーソル位置に入力（選択中の文字列は置換）
	public final void textIn(String moji){
		publicTextArea.replaceSelection(moji);
	}

	//カーソル位置の後ろの一文字（選択中は選択範囲）を削除
	public final void textDelete(){
		// With no selection, start equals end; end then moves forward one character unless it is
		// already at the document end, in which case nothing is removed. For example, with the
		// caret at 3 in "G01X", the 'X' is removed.
		int start = publicTextArea.getSelectionStart();
		int end = publicTextArea.getSelectionEnd();
		if(start == end && end < publicTextArea.getDocument().getLength()) end++;
		publicTextArea.replaceRange("", start, end);
	}

	//カーソル位置の前の一文字（選択中は選択範囲）を削除
	public final void textBackSpace(){
		// Mirror of textDelete: start moves back one character unless the caret is at 0. For
		// example, with the caret at 3 in "G01X", the '1' is removed.
		int start = publicTextArea.getSelectionStart();
		int end = publicTextArea.getSelectionEnd();
		if(start == end && start > 0) start--;
		publicTextArea.replaceRange("", start, end);
	}

	//検索文字列をfrom以降で検索して選択、見つからなければ-1
	public final int textSerch1(int from){
		// Delegates to textSerch with case-sensitive matching.
		return textSerch(from, false);
	}

	//大文字と小文字を区別せずに検索
	public final int textSerch2(int from){
		return textSerch(from, true);
	}

	/**
	 * Compares the search text with this area's text at every start offset from `from` onward,
	 * using regionMatches with the ignoreCase flag. The loop stops where the remaining text is
	 * shorter than the search string, so a `from` past that point finds nothing. The search
	 * field's current contents, prompt included, are what is searched for.
	 */
	private final int textSerch(int from, boolean ignoreCase){
		String text = getText();
		String serch = serchTF.getText();
		for(int i = from; i + serch.length() <= text.length(); i++){
			if(text.regionMatches(ignoreCase, i, serch, 0, serch.length())){
				// select leaves the caret at the end of the match, which is where the next search
				// and the replace-all loop resume.
				select(i, i + serch.length());
				return i;
			}
		}
		// Only a failed search reaches here. It beeps when switchMode is on, and the existing
		// selection is left as it was.
		beepSwitch(switchMode);
		return -1;
	}

	/**
	 * Paints the band before the text: a pale yellow rectangle between the left and right insets,
	 * at the caret's y and height. Because the area is not opaque, super.paintComponent draws the
	 * text over it without clearing it.
	 */
	@Override
	protected final void paintComponent(Graphics g){
		//選択しているカーソル行に色付け
	    final Insets insets = getInsets();
	    g.setColor(new Color(250,250,200));
	    g.fillRect(insets.left, caret.y, getSize().width - insets.left - insets.right, caret.height);
	    super.paintComponent(g);
	}

	/**
	 * Some platforms signal the popup trigger on press and others on release, so both handlers
	 * check it.
	 */
	@Override
	public final void mousePressed(MouseEvent e){
		if (e.isPopupTrigger())
			menu.show(e.getComponent(), e.getX(), e.getY());
	}
	@Override
	public final void mouseReleased(MouseEvent e){
		if (e.isPopupTrigger())
			menu.show(e.getComponent(), e.getX(), e.getY());
	}
	@Override
	public void mouseClicked(MouseEvent e) {}
	@Override
	public void mouseEntered(MouseEvent e){}
	@Override
	public void mouseExited(MouseEvent e){}

	/**
	 * Dispatches the popup items by source. Undo and redo always work on this area's history
	 * through um. Copy, cut, paste, delete and select-all act on publicTextArea, which may be a
	 * search field.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {

		if (e.getSource() == menuUndo){
			if(um.canUndo())
				um.undo();
		}else if (e.getSource() == menuRedo){
			if(um.canRedo())
				um.redo();
		}else if (e.getSource() == menuCopy){
			publicTextArea.copy();
		}else if(e.getSource() == menuCut){
			publicTextArea.cut();
		}else if (e.getSource() == menuPaste){
			publicTextArea.paste();
		}else if (e.getSource() == menuDelete){
			// Removes the selection. With no selection, start equals end and nothing changes.
			int start = publicTextArea.getSelectionStart();
			int end = publicTextArea.getSelectionEnd();
			publicTextArea.replaceRange("", start, end);
		}else if (e.getSource() == menuSelectAll){
			publicTextArea.selectAll();
		}
	}

	/**
	 * Changes only the font size. lineNumberP receives the same size and is repainted.
	 */
	public final void ncFontSet(int size) {
		setFont(new Font("MS ゴシック",Font.PLAIN,size));
		lineNumberP.fontSize=size;
		lineNumberP.repaint();
	}

	/**
	 * Restores the initial foregrounds: the default code of each group in red (G54, G17, G90, G98,
	 * G80, G40, G49, M05, M09) and the rest black, then clears the address buttons. G00 and G01
	 * are not touched here. ncProCheck calls it when M02 or M30 is in effect and the reset setting
	 * is on.
	 */
	public final void resetButtonColor() {
		G54B.setForeground(c1); G92B.setForeground(c0);
		G28B.setForeground(c0); G17B.setForeground(c1);
		G90B.setForeground(c1); G91B.setForeground(c0);
		G02B.setForeground(c0); G03B.setForeground(c0);
		G98B.setForeground(c1); G99B.setForeground(c0);
		G73B.setForeground(c0); G80B.setForeground(c1);
		G40B.setForeground(c1); G41B.setForeground(c0);
		G42B.setForeground(c0); G49B.setForeground(c1);
		G43B.setForeground(c0); G44B.setForeground(c0);
		M03B.setForeground(c0); M05B.setForeground(c1);
		M08B.setForeground(c0); M09B.setForeground(c1);
		M06B.setForeground(c0); M98B.setForeground(c0);
		M99B.setForeground(c0); M00B.setForeground(c0);
		M01B.setForeground(c0); M02B.setForeground(c0);
		M30B.setForeground(c0);
		
		adresButtonColorReset();
	}
	
	/**
	 * Sets every address and symbol button's foreground back to black, clearing the blue prompts
	 * left by the previous check.
	 */
	public final void adresButtonColorReset(){
		conmaB.setForeground(c0);
		parenthesesB1.setForeground(c0);
		parenthesesB2.setForeground(c0);
		XB.setForeground(c0); YB.setForeground(c0); ZB.setForeground(c0);
		IB.setForeground(c0); JB.setForeground(c0); KB.setForeground(c0);
		UB.setForeground(c0); VB.setForeground(c0); WB.setForeground(c0);
		DB.setForeground(c0); HB.setForeground(c0);
		LB.setForeground(c0); PB.setForeground(c0); RB.setForeground(c0); CB.setForeground(c0);
		QB.setForeground(c0); TB.setForeground(c0); SB.setForeground(c0); FB.setForeground(c0);
		OB.setForeground(c0); NB.setForeground(c0);
		GB.setForeground(c0); MB.setForeground(c0);
		AB.setForeground(c0); BB.setForeground(c0); EB.setForeground(c0);
	}

	/**
	 * Recomputes all button colours for the block under the caret. First it reads the caret block
	 * right to left, counting addresses and filling the group arrays. Next it checks conflicts
	 * inside the block, then walks earlier text backward to settle each group's latest code.
	 * Finally it paints red, blue, pink and yellow from the results. g41, g43 and m30 are the
	 * D00cancel, H00cancel and M02M30AllReset flags. Any exception stops the remaining work, and
	 * only its message is printed.
	 */
	public final void ncProCheck(int g41,int g43,int m30){
		try{
			// Each run starts clean: address foregrounds go black, and every pink or yellow
			// background from the last run is removed by setting it to null.
			adresButtonColorReset();
			G17B.setBackground(null);G54B.setBackground(null);G92B.setBackground(null);G28B.setBackground(null);
			G90B.setBackground(null);G91B.setBackground(null);G98B.setBackground(null);G99B.setBackground(null);
			G00B.setBackground(null);G01B.setBackground(null);G02B.setBackground(null);G03B.setBackground(null);
			G80B.setBackground(null);G73B.setBackground(null);G40B.setBackground(null);G41B.setBackground(null);
			G42B.setBackground(null);G49B.setBackground(null);G43B.setBackground(null);G44B.setBackground(null);
			M03B.setBackground(null);M05B.setBackground(null);M08B.setBackground(null);M09B.setBackground(null);
			M06B.setBackground(null);M98B.setBackground(null);M99B.setBackground(null);M00B.setBackground(null);
			M01B.setBackground(null);M02B.setBackground(null);M30B.setBackground(null);
			XB.setBackground(null);YB.setBackground(null);ZB.setBackground(null);IB.setBackground(null);
			JB.setBackground(null);KB.setBackground(null);
			UB.setBackground(null);VB.setBackground(null);WB.setBackground(null);
			CB.setBackground(null);DB.setBackground(null);HB.setBackground(null);
			SB.setBackground(null);FB.setBackground(null);
			LB.setBackground(null);NB.setBackground(null);OB.setBackground(null);
			PB.setBackground(null);QB.setBackground(null);RB.setBackground(null);
			TB.setBackground(null);GB.setBackground(null);MB.setBackground(null);
			AB.setBackground(null);BB.setBackground(null);EB.setBackground(null);

			conmaB.setBackground(null);

			nd=0;
			// Slot 0 of each group gets its default: the settings values for G54, G90, G00 and
			// G98, and fixed values for the rest. M00Array's 100 matches neither M00 nor M01, so
			// both stay black when no M00 or M01 is found.
			G54Array[0]=g54g59ini;G92Array[0]=0;G17Array[0]=17;G90Array[0]=g90g91ini;G00Array[0]=g00g01ini;G98Array[0]=g98g99ini;G80Array[0]=80;
			G40Array[0]=40;G49Array[0]=49;
			M03Array[0]=5;M08Array[0]=9;M06Array[0]=0;M98Array[0]=99;M00Array[0]=100;M30Array[0]=0;
			// All counters start at zero for this run. The three cancel flags start true and are
			// cleared only by codes the scan meets.
			G54G59Mode=0;G92Mode=0;G17Mode=0;G90Mode=0;G00Mode=0;G98Mode=0;G80Mode=0;G73G84Mode=0;G40Mode=0;G40CheckMode=0;G49Mode=0;
			M03Mode=0;M03M04Mode=0;M08Mode=0;
			M06Mode=0;M98Mode=0;M00Mode=0;M30Mode=0;
			EOBMode=0;conmaMode=0;conmaCheckMode=false;
			GMode=0;MMode=0;XMode=0;YMode=0;ZMode=0;RMode=0;SMode=0;FMode=0;DMode=0;HMode=0;IMode=0;JMode=0;KMode=0;CMode=0;
			LMode=0;NMode=0;OMode=0;PMode=0;QMode=0;TMode=0;UMode=0;VMode=0;WMode=0;AMode=0;BMode=0;EMode=0;D00Mode=0;H00Mode=0;
			G41G42CancelMode=true;G43G44CancelMode=true;G73CancelMode=true;
			// The condition labels show 0 until the scan finds an O, N, S, F, D, H or T value.
			hojyoOL2.setText("0");
			hojyoNL2.setText("0");
			hojyoSL2.setText("0");
			hojyoFL2.setText("0");
			hojyoDL2.setText("0");
			hojyoHL2.setText("0");
			hojyoTL2.setText("0");

			int linestartposition=0,lineendposition=0;

			// Gets the caret's JTextArea line with its start and end offsets. The end offset lies
			// past the line's newline, so the line text includes that newline.
			int cursorPosition = getCaretPosition();


			int lineNumber = getLineOfOffset(cursorPosition);


			linestartposition = getLineStartOffset(lineNumber);


			lineendposition = getLineEndOffset(lineNumber);


			// strs3 splits the line into blocks at ';', keeping empty pieces. For example,
			// "G00X1;G01Y2;" followed by a newline gives "G00X1", "G01Y2" and a final piece
			// holding only the newline.
			strs3 = getText(linestartposition, lineendposition-linestartposition).split(";",-1);
			int i=-1;
			int caretPosition2=0,caretPositionLine=0;
			// Finds the block that holds the caret. caretPosition2 becomes the end offset of block
			// i within the line, one past its ';', and caretPositionLine keeps that block's start.
			// For "G00X1;G01Y2;" with the caret at 8, block 0 ends at 6 and block 1 at 12, so i is
			// 1. A caret exactly after a ';' (offset 6) stays in the block before it.
			while(cursorPosition-linestartposition>caretPosition2){
				i++;
				caretPositionLine=caretPosition2;
				if(strs3.length-1>i){
					caretPosition2=caretPosition2+strs3[i].length()+1;
				}
				else if(getText(lineendposition-1,1).equals(";")){
					// On the last piece, the separator is counted only if the line really ends in
					// ';'.
					caretPosition2=caretPosition2+strs3[i].length()+1;
				}
				else{
					caretPosition2=caretPosition2+strs3[i].length();
				}
			}
			// A caret at the very start of the line never enters the loop, so block 0 is used.
			if(i==-1)i=0;
			// On every line after the first, the character before the line start is a newline, so
			// the block start is pulled back one place. The prefix taken for strs2 then stops
			// before that newline, or before the ';' that closes the previous block on the same
			// line.
			if(linestartposition-1>=0){
				if(getText().charAt(linestartposition-1)=='\n'){
					caretPositionLine--;
				}
			}
			// Strips blanks and tabs from the caret block. No upper-casing is applied, so
			// lower-case letters are not recognised as addresses.
			mojiretu=strs3[i];
			mojiretu=mojiretu.replaceAll(" ","");
			mojiretu=mojiretu.replaceAll("　","");
			mojiretu=mojiretu.replaceAll("\t","");
			// Drops comment text: everything from the first '(' up to, but not including, the last
			// ')' is replaced by "()". For example, "X1(ABC)Y2" becomes "X1())Y2", so letters
			// inside the comment are not counted.
			int start3 = mojiretu.indexOf("(");
			int end3 = mojiretu.lastIndexOf(")");
			if(start3!=-1 && end3!=-1 && start3<end3){
			    mojiretu = mojiretu.replace(mojiretu.substring(start3,end3), "()");
			}
			caretMojiretu=mojiretu;
			// Scanning starts at the last character and runs leftward.
			caretPosition = mojiretu.length()-1;
			// strs2 is the text from the document start up to the caret block, split into lines.
			// Its last element is the earlier part of the caret's own line, or the whole previous
			// line when the caret block begins the line. lineCounter indexes that last element.
			strs2 = getText(0,(linestartposition+caretPositionLine)).split("\n",-1);
			lineCounter = strs2.length-1;


//カレット位置
			while(caretPosition>=0){
				nowData="";
				// Collects the digit run ending at caretPosition, prepending each digit so the run
				// reads in order. Afterwards caretPosition sits on the character before the
				// digits. For example, in "G01X10" the first pass gathers "10" and stops on 'X'. A
				// decimal part stops at '.', so "F100.5" gives F the value 100.
				while(caretPosition>=0 && Character.isDigit(mojiretu.charAt(caretPosition))){
					nowData=mojiretu.charAt(caretPosition)+nowData;
					caretPosition--;
				}
				// A digit run at the very start of the string, with no letter before it, is
				// skipped.
				if(caretPosition>=0){
					// 数値へ変換。
					if(nowData.equals("")){
						nd=0;
					}
					else{
						// A digit run too long for an int makes parseInt throw
						// NumberFormatException, which ends the whole check through the catch.
						nd = Integer.parseInt(nowData);
					}

					// G codes fill the group arrays in scan order, so slot 0 receives the
					// rightmost code of its group in the block.
					if(mojiretu.charAt(caretPosition) == 'G'){
						GMode++;
						// スライス。
						// G54 … G59
						if (nd == 54 || nd == 55 || nd == 56 || nd == 57 || nd == 58 || nd == 59) {
							G54Array[G54G59Mode] = nd;
							G54G59Mode++;
						}
						// G92
						else if (nd == 92) {
							// G92 and G28 share G92Array. While the rightmost of them is G92, X, Y
							// and Z turn blue when the block lacks them.
							G92Array[G92Mode] = nd;
							G92Mode++;
							if(G92Array[0]==92){
								if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
								if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
								if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
							}
						}
						// G28
						else if (nd == 28) {
							// G28 also forces G00Mode to 1 without filling a G00Array slot, so the
							// backward scan no longer looks for an earlier G00–G03. Unless a
							// motion code stood to its right in the block, slot 0 keeps the
							// default g00g01ini.
							G92Array[G92Mode] = nd;
							G92Mode++;
							G00Mode=1;
							if(G92Array[0]==28){
								if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
								if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
								if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
							}
							// With no G80 or cycle code to its right, G28 counts as ending any
							// canned cycle.
							if(G80Mode==0) G73CancelMode=true;
						}
						// G17 … G19
						else if (nd == 17 || nd == 18 || nd == 19) {
							G17Array[G17Mode] = nd;
							G17Mode++;
						}
						// G90 … G91
						else if (nd == 90 || nd == 91) {
							G90Array[G90Mode] = nd;
							G90Mode++;
						}
						// G0 … G3
						else if (nd == 0 || nd == 1 || nd == 2 || nd == 3) {
							// A G00–G03 with no G80 or cycle code to its right ends any canned
							// cycle. If such a code is already to its right, the flag keeps the
							// value that code set.
							G00Array[G00Mode] = nd;
							G00Mode++;
							if(G80Mode==0) G73CancelMode=true;
						}
						// G98 … G99
						else if (nd == 98 || nd == 99) {
							G98Array[G98Mode] = nd;
							G98Mode++;
						}
						//G80(固定サイクルキャンセル)
						else if (nd == 80) {
							G80Array[G80Mode] = nd;
							G80Mode++;
						}
						//G73,G76,G81,G82,G83,G84（固定サイクル）
						else if (nd == 73 || nd == 76 || nd == 80 || nd == 81 || nd == 82 || nd == 83 || nd == 84) {
							// Cycle codes share G80Array with G80, so slot 0 holds whichever of
							// them is rightmost in the block.
							G80Array[G80Mode] = nd;
							G80Mode++;
							if(G73G84Mode==0) G73G84Mode=nd;
							// The cycle becomes the active motion only if no G00–G03 stood to its
							// right.
							if(G00Mode==0)	G73CancelMode=false;

						}
						// G40(工具径補正) … G41(工具径補正 左) … G42(工具径補正 右)
						else if (nd == 41 || nd == 42 || nd == 40) {
							// A G41 or G42 met while no D0 has been seen turns the cancel flag
							// off, and D turns blue when the block has no D. G40 only records
							// itself.
							G40Array[G40Mode] = nd;
							G40Mode++;
							if(D00Mode==0 && nd!=40){
								G41G42CancelMode=false;
								if(caretMojiretu.indexOf('D')==-1)		DB.setForeground(c2);
							}
						}

						// G43(工具長補正 +方向) … G44(工具長補正 -方向) … G49(工具長補正 キャンセル)
						else if (nd == 43 || nd == 44 || nd == 49) {
							// Same handling for G43/G44 against H0 and the H address.
							G49Array[G49Mode] = nd;
							G49Mode++;
							if(H00Mode==0 && nd!=49){
								G43G44CancelMode=false;
								if(caretMojiretu.indexOf('H')==-1)		HB.setForeground(c2);
							}
						}
					}
					// M:---------------------------------------------------------------------------------------------------------
					else if(mojiretu.charAt(caretPosition) == 'M'){
						MMode++;
						// M3 … M5
						if (nd == 5) {
							M03Array[M03Mode] = nd;
							M03Mode++;
						}
						else if (nd == 3 || nd == 4) {
							// M03 and M04 record the first of them met in M03M04Mode, and S turns
							// blue when the block has no S.
							M03Array[M03Mode] = nd;
							M03Mode++;
							if(M03M04Mode==0) M03M04Mode=nd;
							if(caretMojiretu.indexOf('S')==-1)		SB.setForeground(c2);
						}
						// M8 … M9
						else if (nd == 8 || nd == 9) {
							M08Array[M08Mode] = nd;
							M08Mode++;
						}
						// M6
						else if (nd == 6) {
							// M06 turns T blue when the block has no T.
							M06Array[M06Mode] = nd;
							M06Mode++;
							if(caretMojiretu.indexOf('T')==-1)		TB.setForeground(c2);
						}
						// M98 … M99
						else if (nd == 98 || nd == 99) {
							// While the rightmost M98/M99 is M98, P and L turn blue when absent;
							// when it is M99 they are set black.
							M98Array[M98Mode] = nd;
							M98Mode++;
							if(M98Array[0]==98){
								if(caretMojiretu.indexOf('P')==-1)		PB.setForeground(c2);
								if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
							}
							else if(M98Array[0]==99){
								PB.setForeground(c0);LB.setForeground(c0);
							}
						}
						// M0 … M1
						else if (nd == 0 || nd == 1) {
							// M00/M01 and M02/M30, like M06, are recorded only from the caret
							// block because the backward scan ignores them. They show red only
							// when the caret block contains them.
							M00Array[M00Mode] = nd;
							M00Mode++;
						}
						// M30,M2
						else if (nd == 30 || nd == 2) {
							M30Array[M30Mode] = nd;
							M30Mode++;
						}
					}
					else if(mojiretu.charAt(caretPosition) == 'D'){
						// D0 sets D00Mode and turns the compensation cancel flag back on, and
						// every D updates the D label. Because the scan runs right to left, the
						// label ends on the leftmost D value in the block.
						if(nd==0){ D00Mode=1;G41G42CancelMode=true;}
						DMode++;
						hojyoDL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'H'){
						if(nd==0){ H00Mode=1;G43G44CancelMode=true;}
						HMode++;
						hojyoHL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == ';'){EOBMode++;
					}
					// ,
					else if(mojiretu.charAt(caretPosition) == ','){
						// A comma flags every address letter already counted. In right-to-left
						// order those are the letters after the comma in the block. Each such
						// button is painted pink along with the comma, with one beep per letter.
						// R, C and F are not flagged, and C and R turn blue when absent.
						conmaMode++;
						if(caretMojiretu.indexOf('C')==-1)		CB.setForeground(c2);
						if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);

						if(GMode>=1){
							GB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(MMode>=1){
							MB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(XMode>=1){
							XB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(YMode>=1){
							YB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(ZMode>=1){
							ZB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(DMode>=1){
							DB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(HMode>=1){
							HB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(SMode>=1){
							SB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(IMode>=1){IB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(JMode>=1){JB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(KMode>=1){KB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(PMode>=1){PB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(QMode>=1){QB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(LMode>=1){LB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(NMode>=1){NB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(OMode>=1){OB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(TMode>=1){TB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(UMode>=1){UB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(VMode>=1){VB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(WMode>=1){WB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(AMode>=1){AB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(BMode>=1){BB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
						if(EMode>=1){EB.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}

					}
					else if(mojiretu.charAt(caretPosition) == 'X' ){XMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'Y' ){YMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'Z' ){ZMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'R' ){RMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'S' ){SMode++;
						// As with D, the S, F, N, O and T labels end up with the leftmost value in
						// the block; "S100S200" shows 100.
						hojyoSL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'F' ){FMode++;
						hojyoFL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'I' ){IMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'J' ){JMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'K' ){KMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'P' ){PMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'Q' ){QMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'L' ){LMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'N' ){NMode++;
						hojyoNL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'C' ){CMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'O' ){OMode++;
						hojyoOL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'T' ){TMode++;
						hojyoTL2.setText(Integer.toString(nd));
					}
					else if(mojiretu.charAt(caretPosition) == 'U' ){UMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'V' ){VMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'W' ){WMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'A' ){AMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'B' ){BMode++;
					}
					else if(mojiretu.charAt(caretPosition) == 'E' ){EMode++;
					}
				}
				// Steps over the letter just handled, or any other character, before the next
				// digit run is read.
				caretPosition--;
			}
			//G40～G42 と同じブロックにある円弧・固定サイクル・工具長補正を警告
			if(G40Mode>=1){
				// When a G40–G42 is in the block, the motion branch runs only if a motion code is
				// in effect and not overridden by a cycle, and it paints only G02 or G03.
				// Otherwise the G80 or cycle branch runs. The G43/G44/G49 branch runs
				// independently. Reaching any branch clears G40CheckMode; if none is reached, it
				// stays 1 for the backward scan.
				G40CheckMode=1;
				if(G00Mode>=1 && G73CancelMode){
					if(G00Array[0]==2){
						G02B.setBackground(Color.PINK);
						if(G40Array[0]==40) G40B.setBackground(Color.PINK);
						else if(G40Array[0]==41) G41B.setBackground(Color.PINK);
						else if(G40Array[0]==42) G42B.setBackground(Color.PINK);
						beepSwitch(switchMode);
					}
					else if(G00Array[0]==3){
						G03B.setBackground(Color.PINK);
						if(G40Array[0]==40) G40B.setBackground(Color.PINK);
						else if(G40Array[0]==41) G41B.setBackground(Color.PINK);
						else if(G40Array[0]==42) G42B.setBackground(Color.PINK);
						beepSwitch(switchMode);
					}
					G40CheckMode=0;
				}
				else if(G80Mode>=1){
					if(G80Array[0]==80)	{G80B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else		{G73B.setBackground(Color.PINK);beepSwitch(switchMode);}
					if(G40Array[0]==40)	{G40B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==41) {G41B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==42) {G42B.setBackground(Color.PINK);beepSwitch(switchMode);}
					G40CheckMode=0;
				}
				if(G49Mode>=1){
					if(G49Array[0]==43)		{G43B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G49Array[0]==44)		{G44B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G49Array[0]==49)		{G49B.setBackground(Color.PINK);beepSwitch(switchMode);}
					if(G40Array[0]==40)	{G40B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==41) {G41B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G40Array[0]==42) {G42B.setBackground(Color.PINK);beepSwitch(switchMode);}
					G40CheckMode=0;
				}
			}
			//カンマと同じブロックにあるコードを警告
			if(conmaMode>=1 || strs2[lineCounter].indexOf(',')!=-1){
			// Also triggered by a comma in the text before the block on the same line, or on the
			// previous line. G92/G28, an active G00, G02 or G03, an active cycle, or any
			// tool-length code in the block is painted pink along with the comma; G01 passes. If
			// the block has none of these, conmaCheckMode stays true for the backward scan.
			conmaCheckMode=true;
				if(G92Mode>=1){
					if(G92Array[0]==92)		{G92B.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G92Array[0]==28)		{G28B.setBackground(Color.PINK);beepSwitch(switchMode);}
					conmaB.setBackground(Color.PINK);conmaCheckMode=false;
				}
				if(G00Mode>=1 && G73CancelMode){
					if(G00Array[0]==0){		G00B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G00Array[0]==2)	{G02B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
					else if(G00Array[0]==3)	{G03B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
					conmaCheckMode=false;
				}
				else if(G80Mode>=1 && G80Array[0]!=80){		G73B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);conmaCheckMode=false;}
				if(G49Mode>=1){
					if(G49Array[0]==43)		G43B.setBackground(Color.PINK);
					else if(G49Array[0]==44)		G44B.setBackground(Color.PINK);
					else if(G49Array[0]==49)		G49B.setBackground(Color.PINK);
					conmaB.setBackground(Color.PINK);beepSwitch(switchMode);conmaCheckMode=false;
				}
			}
			//O（プログラム番号）まで前の行を遡り、モーダル状態を調べる
			while(lineCounter>=0&&OMode==0){
				// Each earlier line is read right to left, so the first code found for a group is
				// its latest. Groups and letters whose counter is already nonzero are skipped. The
				// loop finishes the line holding an O and then stops, or stops at the document
				// start. An O in the caret block skips this loop entirely.
				mojiretu = strs2[lineCounter];
				mojiretu=mojiretu.replaceAll(" ","");
				mojiretu=mojiretu.replaceAll("　","");
				mojiretu=mojiretu.replaceAll("\t","");
				// Same blank and comment stripping as for the caret block.
				start3 = mojiretu.indexOf("(");
				end3 = mojiretu.lastIndexOf(")");
				if(start3!=-1 && end3!=-1 && start3<end3){
				    mojiretu = mojiretu.replace(mojiretu.substring(start3,end3), "()");
				}
				caretPosition = mojiretu.length()-1;
				while(caretPosition>=0){
					nowData="";
					while(caretPosition>=0 && Character.isDigit(mojiretu.charAt(caretPosition))){
						nowData=mojiretu.charAt(caretPosition)+nowData;
						caretPosition--;
					}
					if(caretPosition>=0){
						// 数値へ変換。
						if(nowData.equals("")){
							nd=0;
						}
						else{
							nd = Integer.parseInt(nowData);
						}
						if(mojiretu.charAt(caretPosition) == 'G'){
							// スライス。
							// G17 … G19
							if (G17Mode==0 && (nd == 17 || nd == 18 || nd == 19)) {
								G17Array[0] = nd;
								G17Mode=1;
							}
							else if (G54G59Mode==0 && (nd == 54 || nd == 55 || nd == 56 || nd == 57 || nd == 58 || nd == 59)) {
								G54Array[0] = nd;
								G54G59Mode=1;
							}
							// G90 … G91
							else if (G90Mode==0 && (nd == 90 || nd == 91)) {
								G90Array[0] = nd;
								G90Mode=1;
							}
							// G0 … G3
							else if (G00Mode==0 && (nd == 0 || nd == 1 || nd == 2 || nd == 3)) {
								// The latest earlier motion code settles the motion group. If it
								// is in effect (G73CancelMode true), a pending G40–G42 paints G02
								// or G03 pink with the compensation code, and a pending comma
								// paints G00, G02 or G03 pink and is then cleared.
								G00Array[0] = nd;
								G00Mode=1;
								if(G80Mode==0) G73CancelMode=true;
								if(G40CheckMode==1&&G73CancelMode){
									if(G00Array[0]==2)	{
										G02B.setBackground(Color.PINK);
										if(G40Array[0]==40) 		G40B.setBackground(Color.PINK);
										else if(G40Array[0]==41) 	G41B.setBackground(Color.PINK);
										else if(G40Array[0]==42) 	G42B.setBackground(Color.PINK);
										beepSwitch(switchMode);
									}
									else if(G00Array[0]==3)	{
										G03B.setBackground(Color.PINK);
										if(G40Array[0]==40) 		G40B.setBackground(Color.PINK);
										else if(G40Array[0]==41) 	G41B.setBackground(Color.PINK);
										else if(G40Array[0]==42) 	G42B.setBackground(Color.PINK);
										beepSwitch(switchMode);
									}
								}

								if(conmaCheckMode && G73CancelMode){
									if(G00Array[0]==0){		G00B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
									else if(G00Array[0]==2)	{G02B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
									else if(G00Array[0]==3)	{G03B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);}
									conmaCheckMode=false;
								}
							}
							// G98 … G99
							else if (G98Mode==0 && (nd == 98 || nd == 99)) {
								G98Array[0] = nd;
								G98Mode=1;
							}
							//G80(固定サイクルキャンセル),G73,G76,G81,G82,G83,G84（固定サイクル）
							else if (G80Mode==0 && nd == 80) {
								G80Array[0] = nd;
								G80Mode=1;
							}
							else if (!(G80Mode!=0 && G73G84Mode!=0) && (nd == 73 || nd == 76 || nd == 81 || nd == 82 || nd == 83 || nd == 84)) {
								// A cycle code is recorded unless both G80Mode and G73G84Mode are
								// already set. If G80 came later, slot 0 stays 80 and only
								// G73G84Mode takes the number. The cycle is in effect only when no
								// motion code was found after it; in that case a pending G40–G42
								// or comma paints G73B pink.
								if(G80Mode==0) G80Array[0]=nd;
								G80Mode=1;
								G73G84Mode=nd;
								if(G00Mode==0)	G73CancelMode=false;

								if(G40CheckMode==1&&!G73CancelMode){
									G73B.setBackground(Color.PINK);
									if(G40Array[0]==40) 		G40B.setBackground(Color.PINK);
									else if(G40Array[0]==41) 	G41B.setBackground(Color.PINK);
									else if(G40Array[0]==42) 	G42B.setBackground(Color.PINK);
									beepSwitch(switchMode);
								}

								if(conmaCheckMode && !G73CancelMode){
									G73B.setBackground(Color.PINK);conmaB.setBackground(Color.PINK);beepSwitch(switchMode);
									conmaCheckMode=false;
								}
							}
							// G40(工具径補正) … G41(工具径補正 左) … G42(工具径補正 右)
							else if (G40Mode==0 && (nd == 41 || nd == 42 || nd == 40)) {
								// A G41 or G42 turns the cancel flag off only if no D0 was met
								// before it in scan order.
								G40Array[0] = nd;
								G40Mode=1;
								if(D00Mode==0 && nd!=40)		G41G42CancelMode=false;
							}
							// G43(工具長補正 +方向) … G44(工具長補正 -方向) … G49(工具長補正 キャンセル)
							else if (G49Mode==0 && (nd == 43 || nd == 44 || nd == 49)) {
								G49Array[0] = nd;
								G49Mode=1;
								if(H00Mode==0 && nd!=49)		G43G44CancelMode=false;
							}
						}
						// M:---------------------------------------------------------------------------------------------------------
						else if(mojiretu.charAt(caretPosition) == 'M'){
							// M3,M4 … M5
							if (M03Mode==0 && nd == 5) {
								M03Array[0] = nd;
								M03Mode=1;
							}
							else if (!(M03Mode!=0 && M03M04Mode!=0) && (nd == 3 || nd == 4)) {
								// An M03/M04 is still recorded after a later M05 so that its
								// number reaches M03M04Mode for the label, but slot 0 keeps 5.
								if(M03Mode==0)M03Array[0]=nd;
								M03Mode=1;
								M03M04Mode=nd;
							}
							// M8 … M9
							else if (M08Mode==0 && (nd == 8 || nd == 9)) {
								M08Array[0] = nd;
								M08Mode=1;
							}
							// M98 … M99
							else if (M98Mode==0 && (nd == 98 || nd == 99)) {
								M98Array[0] = nd;
								M98Mode=1;
							}
						}
						else if(DMode==0 && mojiretu.charAt(caretPosition) == 'D'){
							// Only the latest earlier D, H, T, S, F, O and N values are taken, and
							// each fills its label. D0 and H0 act as they do in the caret block.
							if(nd==0){ D00Mode=1;G41G42CancelMode=true;}
							DMode=1;
							hojyoDL2.setText(Integer.toString(nd));
						}
						else if(HMode==0 && mojiretu.charAt(caretPosition) == 'H'){
							if(nd==0){ H00Mode=1;G43G44CancelMode=true;}
							HMode=1;
							hojyoHL2.setText(Integer.toString(nd));
						}
						else if(TMode==0 && mojiretu.charAt(caretPosition) == 'T'){
							TMode=1;
							hojyoTL2.setText(Integer.toString(nd));
						}
						else if(SMode==0 && mojiretu.charAt(caretPosition) == 'S'){
							SMode=1;
							hojyoSL2.setText(Integer.toString(nd));
						}
						else if(FMode==0 && mojiretu.charAt(caretPosition) == 'F'){
							FMode=1;
							hojyoFL2.setText(Integer.toString(nd));
						}
						else if(OMode==0 && mojiretu.charAt(caretPosition) == 'O'){
							// Finding an O ends the backward loop once this line is finished, and
							// its value fills the O label.
							OMode=1;
							hojyoOL2.setText(Integer.toString(nd));
						}
						else if(NMode==0 && mojiretu.charAt(caretPosition) == 'N'){
							NMode=1;
							hojyoNL2.setText(Integer.toString(nd));
						}
					}
					caretPosition--;
				}
				lineCounter--;
			}
			// A comma still pending after the scan is flagged when slot 0 holds 0. That includes
			// the case where no motion code was found and the default g00g01ini is 0.
			if(conmaCheckMode&&G00Array[0]==0){
				G00B.setBackground(Color.PINK);beepSwitch(switchMode);conmaB.setBackground(Color.PINK);
			}


//----------------文字切替----------------------------------------------------
//G54
			if(G54Array[0]==54)
				G54B.setText("G54");
			else if(G54Array[0]==55)
				G54B.setText("G55");
			else if(G54Array[0]==56)
				G54B.setText("G56");
			else if(G54Array[0]==57)
				G54B.setText("G57");
			else if(G54Array[0]==58)
				G54B.setText("G58");
			else if(G54Array[0]==59)
				G54B.setText("G59");
			// Two or more work-coordinate codes in the caret block paint G54B yellow. This group
			// has a single button, so no per-slot loop is needed.
			if(G54G59Mode>=2){
				G54B.setBackground(Color.YELLOW);beepSwitch(switchMode);}

//G92
			if(G92Array[0]==0){
				// The G92/G28 pair shows red only when one of them is in slot 0; when neither is
				// found, both stay black.
				G92B.setForeground(c0);
				G28B.setForeground(c0);
			}
			else if(G92Array[0]==92){
				G92B.setForeground(c1);
				G28B.setForeground(c0);
			}
			else if(G92Array[0]==28){
				G92B.setForeground(c0);
				G28B.setForeground(c1);
			}
			// Paints each earlier repeat in slots 1 upward yellow, counting the group counter down
			// to 1, then beeps once.
			if(G92Mode>=2){
				while(G92Mode-1>=1){
					if(G92Array[G92Mode-1]==92)		G92B.setBackground(Color.YELLOW);
					else if(G92Array[G92Mode-1]==28)		G28B.setBackground(Color.YELLOW);
					G92Mode--;
				}
				beepSwitch(switchMode);
			}

//G17
			if(G17Array[0]==17){
				// G17B's label follows the plane in effect, replacing any wheel choice.
				G17B.setText("G17");
			}
			else if(G17Array[0]==18){
				G17B.setText("G18");
			}
			else if(G17Array[0]==19){
				G17B.setText("G19");
			}
			if(G17Mode>=2){
				G17B.setBackground(Color.YELLOW);beepSwitch(switchMode);}

//G90 … G91
			if(G90Array[0]==90){
				G90B.setForeground(c1);
				G91B.setForeground(c0);

			}
			else if(G90Array[0]==91){
				G90B.setForeground(c0);
				G91B.setForeground(c1);
			}
			// For example, "G90G91" in one block puts 91 in slot 0 and 90 in slot 1, so G91 is red
			// and G90 yellow, with one beep.
			if(G90Mode>=2){
				while(G90Mode-1>=1){
					if(G90Array[G90Mode-1]==90)	G90B.setBackground(Color.YELLOW);
					else if(G90Array[G90Mode-1]==91)		G91B.setBackground(Color.YELLOW);
					G90Mode--;
				}
				beepSwitch(switchMode);
			}

//G0 … G3
		if(G80Array[0]==80 || G73CancelMode){

			// Runs only when no canned cycle is in effect. The active motion code turns red and
			// the others black. When the motion code has ended the cycle, G80 turns red and any
			// coordinates the code needs that the caret block lacks turn blue: X, Y and Z, plus F
			// for G01–G03.
			if(G00Array[0]==0){
				G00B.setForeground(c1);
				G01B.setForeground(c0);
				G02B.setForeground(c0);
				G03B.setForeground(c0);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				}

			}
			else if(G00Array[0]==1){
				G00B.setForeground(c0);
				G01B.setForeground(c1);
				G02B.setForeground(c0);
				G03B.setForeground(c0);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
					if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				}
			}
			else if(G00Array[0]==2){
				G00B.setForeground(c0);
				G01B.setForeground(c0);
				G02B.setForeground(c1);
				G03B.setForeground(c0);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
					if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);

					// An arc with none of R, I, J or K prompts for R.
					if(caretMojiretu.indexOf('R')==-1&&caretMojiretu.indexOf('I')==-1&&caretMojiretu.indexOf('J')==-1&&	caretMojiretu.indexOf('K')==-1)		RB.setForeground(c2);

					if((G17Array[0]==17)&&caretMojiretu.indexOf('R')==-1){
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
					}
					if((G17Array[0]==18)&&caretMojiretu.indexOf('R')==-1){//G18
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
					}
					if((G17Array[0]==19)&&caretMojiretu.indexOf('R')==-1){//G19
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
					}
				}
			}
			else if(G00Array[0]==3){
				G00B.setForeground(c0);
				G01B.setForeground(c0);
				G02B.setForeground(c0);
				G03B.setForeground(c1);
				if(G73CancelMode){
					G80B.setForeground(c1);	G73B.setForeground(c0);
					if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
					if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
					if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
					if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);

					if(caretMojiretu.indexOf('R')==-1&&caretMojiretu.indexOf('I')==-1&&caretMojiretu.indexOf('J')==-1&&	caretMojiretu.indexOf('K')==-1)		RB.setForeground(c2);

					if((G17Array[0]==17)&&caretMojiretu.indexOf('R')==-1){//G17
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
					}
					if((G17Array[0]==18)&&caretMojiretu.indexOf('R')==-1){//G18
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
						if(caretMojiretu.indexOf('I')==-1)	IB.setForeground(c2);
					}
					if((G17Array[0]==19)&&caretMojiretu.indexOf('R')==-1){//G19
						if(caretMojiretu.indexOf('J')==-1)	JB.setForeground(c2);
						if(caretMojiretu.indexOf('K')==-1)	KB.setForeground(c2);
					}
				}
			}
		}
		else{
			// With a cycle in effect, no motion button is red.
			G00B.setForeground(c0);
			G01B.setForeground(c0);
			G02B.setForeground(c0);
			G03B.setForeground(c0);
		}
		if(G00Mode>=2){
			while(G00Mode-1>=1){
				if(G00Array[G00Mode-1]==0)	G00B.setBackground(Color.YELLOW);
				else if(G00Array[G00Mode-1]==1)		G01B.setBackground(Color.YELLOW);
				else if(G00Array[G00Mode-1]==2)		G02B.setBackground(Color.YELLOW);
				else if(G00Array[G00Mode-1]==3)		G03B.setBackground(Color.YELLOW);
				G00Mode--;
			}
			beepSwitch(switchMode);
		}

//G98 … G99
			if(G98Array[0]==98){
				G98B.setForeground(c1);
				G99B.setForeground(c0);
			}
			else if(G98Array[0]==99){
				G98B.setForeground(c0);
				G99B.setForeground(c1);
			}
			if(G98Mode>=2){
				while(G98Mode-1>=1){
					if(G98Array[G98Mode-1]==98)		G98B.setBackground(Color.YELLOW);
					else if(G98Array[G98Mode-1]==99)		G99B.setBackground(Color.YELLOW);
					G98Mode--;
				}
				beepSwitch(switchMode);
			}

//G80 … G73,G76,G81,G82,G83,G84
		if(G80Array[0]!=80 && !G73CancelMode){

			// Reached only when slot 0 is a cycle code that no later motion code has ended. G73B
			// shows that cycle in red, and G80 turns blue as its cancel. Addresses missing from
			// the block turn blue: X, Y, Z, F, R and L for every cycle, plus Q for G73, G76 and
			// G83 and P for G82.
			if(G80Array[0]==73){
				G73B.setText("G73");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('Q')==-1)		QB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==76){
				G73B.setText("G76");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('Q')==-1)		QB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==81){
				G73B.setText("G81");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==82){
				G73B.setText("G82");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('P')==-1)		PB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==83){
				G73B.setText("G83");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('Q')==-1)		QB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
			else if(G80Array[0]==84){
				G73B.setText("G84");
				G73B.setForeground(c1);
				G80B.setForeground(c2);
				if(caretMojiretu.indexOf('X')==-1)		XB.setForeground(c2);
				if(caretMojiretu.indexOf('Y')==-1)		YB.setForeground(c2);
				if(caretMojiretu.indexOf('Z')==-1)		ZB.setForeground(c2);
				if(caretMojiretu.indexOf('F')==-1)		FB.setForeground(c2);
				if(caretMojiretu.indexOf('R')==-1)		RB.setForeground(c2);
				if(caretMojiretu.indexOf('L')==-1)		LB.setForeground(c2);
			}
		}
		else{
			// Otherwise the cycle button goes back to the G73 label in black, and G80 is red.
			G73B.setText("G73");
			G80B.setForeground(c1);	G73B.setForeground(c0);
		}
		// Every repeated cycle code is painted on the one G73B button; only G80 repeats go to
		// G80B.
		if(G80Mode>=2){
			while(G80Mode-1>=1){
				if(G80Array[G80Mode-1]==80)	G80B.setBackground(Color.YELLOW);
				else 	G73B.setBackground(Color.YELLOW);
				G80Mode--;
			}
			beepSwitch(switchMode);
		}
//G40…G41…G42…G43…G44…G49
		if((g41==1&&G41G42CancelMode)||G40Array[0]==40){
			// G40 is red when slot 0 is G40, or when the D00cancel setting is on and a D0 has
			// cancelled the compensation.
			G40B.setForeground(c1);G41B.setForeground(c0);G42B.setForeground(c0);
		}
		else if(G40Array[0]==41){
			G40B.setForeground(c2);G41B.setForeground(c1);G42B.setForeground(c0);
			// With G41 or G42 active, G40 turns blue as its cancel, and D turns blue if no D was
			// found anywhere in the scan.
			if(DMode==0)	DB.setForeground(c2);
		}
		else if(G40Array[0]==42){
			G40B.setForeground(c2);G41B.setForeground(c0);G42B.setForeground(c1);
			if(DMode==0)	DB.setForeground(c2);
		}
		if(G40Mode>=2){
			while(G40Mode-1>=1){
				if(G40Array[G40Mode-1]==40)	G40B.setBackground(Color.YELLOW);
				else if(G40Array[G40Mode-1]==41)		G41B.setBackground(Color.YELLOW);
				else if(G40Array[G40Mode-1]==42)		G42B.setBackground(Color.YELLOW);
				G40Mode--;
			}
			beepSwitch(switchMode);
		}
		// The tool-length group follows the same rules, using H0, H00cancel, G49 and the H
		// address.
		if((g43==1&&G43G44CancelMode)||G49Array[0]==49){
			G43B.setForeground(c0);G44B.setForeground(c0);G49B.setForeground(c1);
		}
		else if(G49Array[0]==43){
			G43B.setForeground(c1);G44B.setForeground(c0);G49B.setForeground(c2);
			if(HMode==0)	HB.setForeground(c2);
		}
		else if(G49Array[0]==44){
			G43B.setForeground(c0);G44B.setForeground(c1);G49B.setForeground(c2);
			if(HMode==0)	HB.setForeground(c2);
		}
		if(G49Mode>=2){
			while(G49Mode-1>=1){
				if(G49Array[G49Mode-1]==49)	G49B.setBackground(Color.YELLOW);
				else if(G49Array[G49Mode-1]==43)		G43B.setBackground(Color.YELLOW);
				else if(G49Array[G49Mode-1]==44)		G44B.setBackground(Color.YELLOW);
				G49Mode--;
			}
			beepSwitch(switchMode);
		}
//M3M4M5
			if(M03Array[0]==5){
				// With M05 in effect, M03B turns blue as a prompt only when no spindle M code was
				// found but an S was; otherwise it is black.
				if(M03Mode>=1)					M03B.setForeground(c0);
				else if(SMode>=1)				M03B.setForeground(c2);
				else				M03B.setForeground(c0);

				M05B.setForeground(c1);
			}
			else if(M03Array[0]==3||M03Array[0]==4){
				// With M03 or M04 in effect, M03B is red, M05 turns blue, and S turns blue if no S
				// was found.
				M03B.setForeground(c1);
				M05B.setForeground(c2);
				if(SMode==0)	SB.setForeground(c2);
			}

			// The label follows M03M04Mode and reads M03 when neither code was found.
			if(M03M04Mode==3||M03M04Mode==0){
				M03B.setText("M03");
			}
			else if(M03M04Mode==4){
				M03B.setText("M04");
			}
			if(M03Mode>=2){
				while(M03Mode-1>=1){
					if(M03Array[M03Mode-1]==3||M03Array[M03Mode-1]==4)		M03B.setBackground(Color.YELLOW);
					else if(M03Array[M03Mode-1]==5)		M05B.setBackground(Color.YELLOW);
					M03Mode--;
				}
				beepSwitch(switchMode);
			}
//M8M9
			if(M08Array[0]==9){
				// M09 is red as the default or found code. With M08 in effect, M09 turns blue as
				// its cancel.
				M08B.setForeground(c0);
				M09B.setForeground(c1);
			}
			else if(M08Array[0]==8){
				M08B.setForeground(c1);
				M09B.setForeground(c2);
			}

			if(M08Mode>=2){
				while(M08Mode-1>=1){
					if(M08Array[M08Mode-1]==8)		M08B.setBackground(Color.YELLOW);
					else if(M08Array[M08Mode-1]==9)		M09B.setBackground(Color.YELLOW);
					M08Mode--;
				}
				beepSwitch(switchMode);
			}

//M98…M99

			if(M98Array[0]==99){
				// The default 99 leaves both buttons black. With M98 in effect, M99 turns blue.
				M98B.setForeground(c0);
				M99B.setForeground(c0);
			}
			else if(M98Array[0]==98){
				M98B.setForeground(c1);
				M99B.setForeground(c2);
			}
			if(M98Mode>=2){
				while(M98Mode-1>=1){
					if(M98Array[M98Mode-1]==98)		M98B.setBackground(Color.YELLOW);
					else if(M98Array[M98Mode-1]==99)		M99B.setBackground(Color.YELLOW);
					M98Mode--;
				}
				beepSwitch(switchMode);
			}
//M6
			if(M06Array[0]==0){
				// M06 is recorded only from the caret block, so it turns red only there.
				M06B.setForeground(c0);
			}
			else if(M06Array[0]==6){
				M06B.setForeground(c1);
			}
			// A second M06 in one block is painted yellow.
			if(M06Mode>=2){
				M06B.setBackground(Color.YELLOW);beepSwitch(switchMode);}
//M0 … M1
			if(M00Array[0]==100){
				// 100 is the default meaning neither code was found.
				M00B.setForeground(c0);
				M01B.setForeground(c0);
			}
			else if(M00Array[0]==0){
				M00B.setForeground(c1);
				M01B.setForeground(c0);
			}
			else if(M00Array[0]==1){
				M00B.setForeground(c0);
				M01B.setForeground(c1);
			}
			if(M00Mode>=2){
				while(M00Mode-1>=1){
					if(M00Array[M00Mode-1]==0)		M00B.setBackground(Color.YELLOW);
					else if(M00Array[M00Mode-1]==1)		M01B.setBackground(Color.YELLOW);
					M00Mode--;
				}
				beepSwitch(switchMode);
			}
//M2,M30

			if(M30Array[0]==0){
				M02B.setForeground(c0);
				M30B.setForeground(c0);
			}
			else if(M30Array[0]==2){
				// With the M02M30AllReset setting on, an M02 or M30 in the caret block first
				// resets all foregrounds, erasing every red and blue set earlier in this run, and
				// then marks itself red. Backgrounds already painted stay as they are.
				if(m30==1){resetButtonColor();}
				M02B.setForeground(c1);
				M30B.setForeground(c0);
			}
			else if(M30Array[0]==30){
				if(m30==1){resetButtonColor();}
				M02B.setForeground(c0);
				M30B.setForeground(c1);
			}
			if(M30Mode>=2){
				while(M30Mode-1>=1){
					if(M30Array[M30Mode-1]==2)		M02B.setBackground(Color.YELLOW);
					else if(M30Array[M30Mode-1]==30)		M30B.setBackground(Color.YELLOW);
					M30Mode--;
				}
				beepSwitch(switchMode);
			}

//----------------------着色終了----

			if(caretMojiretu.indexOf("WHILE")!=-1 || caretMojiretu.indexOf("IF")!=-1){
			}
			else{

				// Words in macro statements are also read as address letters, so for blocks
				// containing WHILE or IF the repeat checks below are skipped. Two commas in one
				// block paint the comma button yellow.
				if(conmaMode>=2){
					conmaB.setBackground(Color.YELLOW);beepSwitch(switchMode);}




				// Any address letter counted twice in the caret block is painted yellow with a
				// beep. G and M are not checked, so several G or M codes in one block never
				// trigger this.
				if(DMode>=2){
					DB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(HMode>=2){
					HB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(XMode>=2){
					XB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(YMode>=2){
					YB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(ZMode>=2){
					ZB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(RMode>=2){
					RB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(SMode>=2){
					SB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(FMode>=2){
					FB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(IMode>=2){
					IB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(JMode>=2){
					JB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(KMode>=2){
					KB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(CMode>=2){
					CB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(LMode>=2){
					LB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(NMode>=2){
					NB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(OMode>=2){
					OB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(PMode>=2){
					PB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(QMode>=2){
					QB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(TMode>=2){
					TB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(UMode>=2){
					UB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(VMode>=2){
					VB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(WMode>=2){
					WB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(AMode>=2){
					AB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(BMode>=2){
					BB.setBackground(Color.YELLOW);beepSwitch(switchMode);}
				if(EMode>=2){
					EB.setBackground(Color.YELLOW);beepSwitch(switchMode);}

			}

//---------------------------------------

		}
		catch(Exception ex){
			// Any failure, such as a BadLocationException from getText, a digit run too long for
			// parseInt, or a full group array, stops the colouring at that point and only prints
			// the message.
			System.out.println( ex.getMessage() );
		}
	}
}
