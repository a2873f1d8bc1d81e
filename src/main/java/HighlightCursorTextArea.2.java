import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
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
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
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

final class HighlightCursorTextArea extends JTextArea   implements ActionListener,MouseListener{
  public boolean decimalMode=false;
  private final DefaultCaret caret;
   private final lineNumberPanel lineNumberP;
   public final JScrollPane scrollPane;
   private final JButton undoButton,redoButton;

   public final JPopupMenu menu=new JPopupMenu();
   public final JMenuItem menuUndo,menuRedo;
   private final JMenuItem menuCopy,menuCut,menuPaste,menuDelete,menuSelectAll;
   private final UndoManager um=new UndoManager();

   private JDialog dummyDD;
   public JDialog assistanceDialog=new JDialog(dummyDD,"入力補助");
   //補助機能メイン
   private JPanel
   hojyoGcodeP=new JPanel(new GridLayout(8,1,0,3)),
   hojyoMcodeP=new JPanel(new GridLayout(7,1,0,3)),
   hojyoMMP=new JPanel(new BorderLayout(0,3)),
   hojyoMacroP=new JPanel(new GridLayout(8,1,0,3)),

   hojyoGMacroP=new JPanel(),

   hojyoAlphabetP=new JPanel(new GridLayout(3,1,0,3)),
   hojyoNumberP=new JPanel(new GridLayout(3,1,0,3)),
   hojyoONSFDHP=new JPanel(new GridLayout(3,1,0,3)),
   hojyoEditP1=new JPanel(new GridLayout(2,1,0,3)),
   hojyoEditP2=new JPanel(new GridLayout(1,1,0,3)),

   underP=new JPanel(new FlowLayout(FlowLayout.CENTER,5,3));
   //Gコード
   private JPanel
   hojyoGcodeP00=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoGcodeP01=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoGcodeP07=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoGcodeP02=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoGcodeP03=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoGcodeP04=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoGcodeP05=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoGcodeP06=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));
   //Mコード
   private JPanel
   hojyoMcodeP00=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMcodeP01=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMcodeP02=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMcodeP03=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMcodeP04=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMcodeP05=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));
   //マクロ関係
   private JPanel
   hojyoMacroP00=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMacroP01=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMacroP02=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMacroP03=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMacroP04=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMacroP05=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMacroP06=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoMacroP07=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));

   private CardLayout cardLayout=new CardLayout(0,0);

   //アドレス、記号
   private JPanel
   hojyoAlphabetP00=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoAlphabetP01=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoAlphabetP02=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));

   private JPanel
   hojyoNumberP00=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoNumberP01=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
   hojyoNumberP02=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));

   private JPanel hojyoONP=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0)),
       hojyoSFP=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));

   private JButton
   G17B=new JButton("G17"),
   G54B=new JButton("G54");

 public HighlightCursorTextArea(){

setOpaque(false);

    caret =new DefaultCaret(){
    @Override
    protected synchronized void damage(Rectangle r) {
        if (r != null) {
            final JTextComponent component = (JTextComponent) getComponent();
            x = 0;
            y = r.y;
            width = component.getSize().width;
            height = r.height;
            component.repaint();
        }
    } };

    caret.setBlinkRate(getCaret().getBlinkRate());
    setCaret(caret);

    this.setMargin(new Insets(5,5,5,0));
    this.setFont(new Font("MS ゴシック", Font.PLAIN, 18));
    this.setComponentPopupMenu(menu);

    serchTF.setComponentPopupMenu(menu);
    replaceTF.setComponentPopupMenu(menu);

    serchTF.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    replaceTF.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

    thisTextArea=this;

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
    this.getDocument().addUndoableEditListener(new UndoableEditListener() {
        public void undoableEditHappened(UndoableEditEvent e) {
        um.addEdit(e.getEdit());
        }
        });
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
    this.addComponentListener(new ComponentAdapter() {
        public void componentResized(ComponentEvent e) {
        lineNumberP.repaint();
        }
    });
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

    lineNumberP=new lineNumberPanel(this);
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
    helpB.setToolTipText("入力補助機能ﾍﾙﾌﾟ");serchB.setToolTipText("検索と置換");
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

resetButtonColor();

hojyoOL2.setHorizontalAlignment(JTextField.RIGHT);hojyoNL2.setHorizontalAlignment(JTextField.RIGHT);
hojyoSL2.setHorizontalAlignment(JTextField.RIGHT);hojyoFL2.setHorizontalAlignment(JTextField.RIGHT);
hojyoDL2.setHorizontalAlignment(JTextField.RIGHT);hojyoHL2.setHorizontalAlignment(JTextField.RIGHT);
hojyoTL2.setHorizontalAlignment(JTextField.RIGHT);

underP.setPreferredSize(new Dimension(350,30));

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

hojyoMMP.add("Center",hojyoMcodeP);hojyoMMP.add("South",changePB);

hojyoGMacroP.setLayout(cardLayout);
hojyoGMacroP.add(hojyoGcodeP);hojyoGMacroP.add(hojyoMacroP);

hojyoAlphabetP.add(hojyoAlphabetP00);hojyoAlphabetP.add(hojyoAlphabetP01);
hojyoAlphabetP.add(hojyoAlphabetP02);

hojyoNumberP.add(hojyoNumberP00);hojyoNumberP.add(hojyoNumberP01);
hojyoNumberP.add(hojyoNumberP02);

hojyoONSFDHP.add(hojyoONP);hojyoONSFDHP.add(hojyoDHTP);hojyoONSFDHP.add(hojyoSFP);

hojyoEditP2.add(hojyoOthersP0);

assistanceDialog.add(hojyoGMacroP);assistanceDialog.add(hojyoMMP); 
assistanceDialog.add(hojyoAlphabetP);
assistanceDialog.add(hojyoEditP1); assistanceDialog.add(hojyoNumberP); 
assistanceDialog.add(hojyoONSFDHP); 
assistanceDialog.add(hojyoEditP2);assistanceDialog.add(underP); 

serchDialog.add(serchTF);serchDialog.add(serchGoB);serchDialog.add(replaceTF);
serchDialog.add(replaceGoB);serchDialog.add(replaceAllGoB);
serchDialog.add(serchOpCHB);

assistParaSetDialog.setAlwaysOnTop(true);

lineWrapModeCBG=new ButtonGroup();
lineWrapModeCBG.add(lineWrapONRB);lineWrapModeCBG.add(lineWrapOFFRB);

choiceModeCBG=new ButtonGroup();
choiceModeCBG.add(choiceModeRB1);choiceModeCBG.add(choiceModeRB2);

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

//初期化
g54g59ini=54;g90g91ini=90;g00g01ini=0;g98g99ini=98;
D00cancel=0;H00cancel=0;M02M30AllReset=0;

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
lineWrapONRB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        setLineWrap(true);returnB.setToolTipText("ｲﾝﾌﾟｯﾄ");}
        });

lineWrapOFFRB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        setLineWrap(false);returnB.setToolTipText("改行");}
        });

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
beepSRB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
            if(beepSRB.isSelected()){
                switchMode=true;
            }
            else{switchMode=false;}
        }
        });

        
G17B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(G17B.getText());}
        });
        
G54B.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(G54B.getText());}
        });
        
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
WHILEB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn("WHILE [ ] DO ;\n\nEND;");}
        });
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
changePB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        cardLayout.next(hojyoGMacroP);}
        });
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
deleteB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
            textDelete();}
        });
backSpaceB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textBackSpace();}
        });
eobB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        textIn(";");}
        });
returnB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(publicTextArea==thisTextArea){
        String[] split_ans=getText().split("\n",-1);
        mojiretu=split_ans[0];
        mojiretu=mojiretu.replaceAll(";", ";\n");
        mojiretu=mojiretu.replaceAll(" ","");
        mojiretu=mojiretu.replaceAll("　", "");
        mojiretu=mojiretu.replaceAll("\t", "");
        mojiretu=mojiretu.toUpperCase();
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
            DecimalFormat df=new DecimalFormat("###0.0##");
            publicTextArea.setText(df.format(Double.parseDouble(publicTextArea.getText())));
            publicTextArea.setCaretPosition(0);
        }
        }
        });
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
        serchDialog.setBounds(360,593,363,123);
        serchDialog.setResizable(false);
        serchDialog.setLayout(new FlowLayout(FlowLayout.LEFT,4,4));
        serchDialog.addWindowListener(new WindowAdapter(){
        public void windowClosing(WindowEvent ev){
        serchDialog.setVisible(false);
        }});
        serchDialog.setVisible(true);
        }
        });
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
        replaceRange(replaceTF.getText(),getSelectionEnd()-getSelectedText().length(),getSelectionEnd());
        }
        else{
        //選択文字がなければ検索して置換え2段モード
        replaceTF.requestFocus();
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
replaceAllGoB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        if(!serchTF.getText().equals("")){
        int pos=0;
        //一致がなくなるまで検索と置換を繰り返す
        if(serchOpCHB.isSelected()){
        while(textSerch2(pos)!=-1){
        textSerch2(getCaretPosition());
        replaceRange(replaceTF.getText(),getSelectionEnd()-getSelectedText().length(),getSelectionEnd());
        pos=getCaretPosition();
        }
        }
        else{
        while(textSerch1(pos)!=-1){
        textSerch1(getCaretPosition());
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
assistPSetRsetB.addActionListener(new ActionListener(){

        public void actionPerformed(ActionEvent e) {
        lineWrapONRB.setSelected(true);choiceModeRB1.setSelected(true);
        G00B.setVisible(false);G01B.setVisible(false);
        hojyoGcodeP03.setVisible(false);
        hojyoGcodeP03.add(G00B);hojyoGcodeP03.add(G01B);
        hojyoGcodeP03.add(G02B);hojyoGcodeP03.add(G03B);
        G00B.setForeground(c1);G01B.setForeground(c0);
        ncProCheck(D00cancel,H00cancel,M02M30AllReset);
        G00B.setVisible(true);G01B.setVisible(true);
        hojyoGcodeP03.setVisible(true);
        D00G40RB.setSelected(false); H00G49RB.setSelected(false);
        M02M30ResetRB.setSelected(false);
        beepSRB.setSelected(true);
        }
        });


this.setLayout(new FlowLayout(FlowLayout.LEFT,5,0));

}
public final void beepSwitch(boolean t){
    if(t){
    Toolkit.getDefaultToolkit().beep();
    }
}

}
