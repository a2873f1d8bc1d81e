import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.DefaultCaret;
import javax.swing.undo.UndoManager;

final class HighlightCursorTextArea extends JTextArea
        implements ActionListener, MouseListener
{

    private JDialog dummyDD;
    public boolean decimalMode = false;
    private final DefaultCaret caret;
    private final lineNumberPanel lineNumberP;

    public final JScrollPane scrollPane;
    private final JButton undoButton, redoButton;
    public final JPopupMenu menu = new JPopupMenu();
    public final JMenuItem menuUndo, menuRedo;
    private final JMenuItem menuCopy, menuCut, menuPaste, menuDelete, menuSelectAll;

    private final UndoManager um = new UndoManager();

    public JDialog assistanceDialog = new JDialog(dummyDD, "入力補助");

    private JPanel hojyoGcodeP = new JPanel(new GridLayout(8, 1, 0, 3));
    private JPanel hojyoMcodeP = new JPanel(new GridLayout(7, 1, 0, 3));
    private JPanel hojyoMMP = new JPanel(new BorderLayout(0, 3));
    private JPanel hojyoMacroP = new JPanel(new GridLayout(8, 1, 0, 3));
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

}
