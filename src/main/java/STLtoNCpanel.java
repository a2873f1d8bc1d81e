/*
 * Builds a Swing settings panel where the user chooses BMP or NC-program output, a Z output range
 * and a layer pitch, and sees read-only figures about a loaded STL shape. The constructor takes a
 * HighlightCursorTextArea whose popup menu is attached to every editable area here. Each area's
 * focus handler also writes shared state on that object: it disables the undo/redo menu items,
 * records itself in publicTextArea and clears decimalMode. Radio-button listeners swap label text
 * and show, hide, enable or disable rows. Document and key listeners colour and reformat the
 * numeric inputs. A second panel of NC header and footer text areas is also built here, but it is
 * not added to this one.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
 * STLモデルをスライスしてBMPファイルまたはNCプログラムを出力するための設定パネル
 */
class STLtoNCpanel extends JPanel{

    /**
     * Formats with one to three fraction digits, so 2 becomes "2.0", 0.1 stays "0.1" and 1.23456
     * rounds to "1.235".
     */
    private DecimalFormat df = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));//Double.parseDoubleで読み戻すので小数点は常に"."

    /**
     * Both groups keep exactly one button of their pair selected, so selecting one makes Swing
     * deselect the other.
     */
    public ButtonGroup cbg1 = new ButtonGroup();
    public JRadioButton outputrb1 = new JRadioButton("B M Pﾌｧｲﾙ    ",true);
    public JRadioButton outputrb2 = new JRadioButton("NCﾌﾟﾛｸﾞﾗﾑ");

    public ButtonGroup cbg2 = new ButtonGroup();
    public JRadioButton zarearb1 = new JRadioButton("範囲を指定   ",true);
    public JRadioButton zarearb2 = new JRadioButton("全ての範囲");

    /* STLtoNCポリゴン（スライス）分析パレット */
    private JLabel STLtoNCla0 = new JLabel("・出    力    形    式 ： ");
    private JLabel STLtoNCla1 = new JLabel("・Z 軸 出 力 範 囲 ： ");
    private JLabel STLtoNCla5 = new JLabel("　　　　　　　　　  下側  ");
    private JLabel STLtoNCla6 = new JLabel(" mm  ～ 上側  ");
    private JLabel STLtoNCla8 = new JLabel(" mm");
    private JLabel STLtoNCla88 = new JLabel("　　　　　　　　　  ※下記｢STL図形情報｣を参照して入力。");
    private JLabel STLtoNCla3 = new JLabel("・積  層  ピ ッ チ  ：  ");
    private JLabel STLtoNCla4 = new JLabel(" mm  (  0.01  < =    Z    < =   5.0   )");
    private JLabel STLtoNClaSP1 = new JLabel("・加工 開始 座標  ：  X");
    private JLabel STLtoNClaSP2 = new JLabel(" 、Y");
    private JLabel STLtoNClaSP3 = new JLabel(" 、Z");
    /**
     * Filled in from outside this class; they sit in the start-point row, which is visible only in
     * NC mode.
     */
    public  JLabel stxla = new JLabel("");
    public  JLabel styla = new JLabel("");
    public  JLabel stzla = new JLabel("");
    private JLabel STLtoNCla9 = new JLabel("＜ STL図形情報 ＞");
    private JLabel STLtoNCla900 = new JLabel("・ファイル 形 式  ：  ");
    public  JLabel stltypela = new JLabel("");
    private JLabel STLtoNCla90 = new JLabel("・三  角  形 の 数  ：  ");
    /**
     * These figure labels start as "0" or empty, and nothing in this class changes them.
     */
    public  JLabel trianglenumla = new JLabel("0");
    private JLabel STLtoNCla91 = new JLabel("・X  軸  最  小  値  ：  ");
    public  JLabel minxla = new JLabel("0");
    private JLabel STLtoNCla92 = new JLabel("　、 最  大  値  ：  ");
    public  JLabel maxxla = new JLabel("0");
    private JLabel STLtoNCla101 = new JLabel("・Y  軸  最  小  値  ：  ");
    public  JLabel minyla = new JLabel("0");
    private JLabel STLtoNCla102 = new JLabel("　、 最  大  値  ：  ");
    public  JLabel maxyla = new JLabel("0");
    private JLabel STLtoNCla111 = new JLabel("・Z  軸  最  小  値  ：  ");
    public  JLabel minzla = new JLabel("0");
    private JLabel STLtoNCla112 = new JLabel("　、 最  大  値  ：  ");
    public  JLabel maxzla = new JLabel("0");

    /**
     * Declared before saveposila so that saveposila's initializer, which runs in declaration
     * order, already sees this value.
     */
    public String bmpFileAbsoPath = "未　指　定";
    public  JLabel saveposila = new JLabel("・BMPﾌｧｲﾙ保存先：  "+bmpFileAbsoPath);

    /**
     * Pitch, lower Z limit and upper Z limit, held as text; the pitch default of 0.1 falls inside
     * the 0.01–5.0 range checked by stlZpichValidate.
     */
    public  JTextArea STLtoNCtf2 = new JTextArea("0.1");
    public  JTextArea STLtoNCtf3 = new JTextArea("0.0");
    public  JTextArea STLtoNCtf4 = new JTextArea("0.0");

    public JButton stlSavePosiB = new JButton("保存先指定");
    public JButton STLtoNCb1 = new JButton("設定完了");
    public JButton sbnHelpb2 = new JButton("ヘルプ");

    /**
     * Fourteen one-column rows, matching the fourteen row panels added in the constructor.
     */
    private JPanel STLtoNCp01 = new JPanel(new GridLayout(14,1,0,2));
    private JPanel STLtoNCp0 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp1 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp2 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp3 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp4 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp5 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp6 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp7 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp80 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp81 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp8 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp9 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCpSP = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
    private JPanel STLtoNCp10 = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));
    private JPanel STLtoNCp02 = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));

    /* STLtoNCＮＣヘッダーテキストパレット */
    private JLabel frontNCla = new JLabel(" 前付");
    private JLabel backNCla = new JLabel(" 後付");
    /**
     * Default header and footer lines, one per line, each separated by "\n".
     */
    public  JTextArea frontNCta = new JTextArea("M80;\nM82;\nM84;\nM90;");
    public  JTextArea backNCta = new JTextArea("M01;\nM91;\nM81;\n/M02;");

     /* STLtoNCポリゴン（スライス）分析ＮＣテキストセッティングパレット */
    public JButton ncsetOKb = new JButton("ＯＫ");

    /**
     * The OK button and both header areas are placed in this panel; the field is public and never
     * added to this panel.
     */
    public JPanel ncsetp0001 = new JPanel(new GridLayout(2,1,0,15));
    private JPanel ncsetp001 = new JPanel(new GridLayout(1,2,0,0));
    private JPanel ncsetp01 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,3));
    private JPanel ncsetp02 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
    private JPanel ncsetp03 = new JPanel(new FlowLayout(FlowLayout.CENTER,0,0));

    /**
     * Sets the component options first, then registers the listeners, and only then assembles the
     * nested panels.
     */
    public STLtoNCpanel(HighlightCursorTextArea in){

        /* STLtoNCポリゴン（スライス）分析パレット */
        setLayout(new GridLayout(2,1,0,15));
        STLtoNCtf2.setToolTipText("Z軸ﾋﾟｯﾁ");
        STLtoNCtf3.setToolTipText("Z軸出力範囲下限");
        STLtoNCtf4.setToolTipText("Z軸出力範囲上限");
        STLtoNCtf2.setPreferredSize(new Dimension(40,20));
        STLtoNCtf3.setPreferredSize(new Dimension(40,20));
        STLtoNCtf4.setPreferredSize(new Dimension(40,20));
        stxla.setPreferredSize(new Dimension(50,20));
        styla.setPreferredSize(new Dimension(50,20));
        stzla.setPreferredSize(new Dimension(50,20));
        minxla.setPreferredSize(new Dimension(50,20));
        minyla.setPreferredSize(new Dimension(50,20));
        minzla.setPreferredSize(new Dimension(50,20));
        maxxla.setPreferredSize(new Dimension(50,20));
        maxyla.setPreferredSize(new Dimension(50,20));
        maxzla.setPreferredSize(new Dimension(50,20));
        trianglenumla.setPreferredSize(new Dimension(50,20));
        saveposila.setPreferredSize(new Dimension(360,20));
        stlSavePosiB.setPreferredSize(new Dimension(110,23));
        stxla.setHorizontalAlignment(SwingConstants.RIGHT);
        styla.setHorizontalAlignment(SwingConstants.RIGHT);
        stzla.setHorizontalAlignment(SwingConstants.RIGHT);
        minxla.setHorizontalAlignment(SwingConstants.RIGHT);
        minyla.setHorizontalAlignment(SwingConstants.RIGHT);
        minzla.setHorizontalAlignment(SwingConstants.RIGHT);
        maxxla.setHorizontalAlignment(SwingConstants.RIGHT);
        maxyla.setHorizontalAlignment(SwingConstants.RIGHT);
        maxzla.setHorizontalAlignment(SwingConstants.RIGHT);
        trianglenumla.setHorizontalAlignment(SwingConstants.RIGHT);
        // The pitch and range areas share the one popup menu that belongs to the object passed in.
        STLtoNCtf2.setComponentPopupMenu(in.menu);
        STLtoNCtf3.setComponentPopupMenu(in.menu);
        STLtoNCtf4.setComponentPopupMenu(in.menu);
        STLtoNCtf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        STLtoNCtf3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        STLtoNCtf4.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

        /* STLtoNCＮＣヘッダーテキストパレット */
        frontNCta.setPreferredSize(new Dimension(120,200));
        backNCta.setPreferredSize(new Dimension(120,200));
        frontNCta.setComponentPopupMenu(in.menu);
        backNCta.setComponentPopupMenu(in.menu);
        frontNCta.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        backNCta.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        // If this font family is not installed, Java falls back to a default family, but it keeps
        // the plain style and the 18-point size.
        Font font = new Font("MS ゴシック",Font.PLAIN,18);
        frontNCta.setFont(font);
        backNCta.setFont(font);

        /* STLtoNCＮＣテキストセッティングパレット */
        ncsetp01.setPreferredSize(new Dimension(120,200));
        ncsetp02.setPreferredSize(new Dimension(120,200));

        /* STLtoNCポリゴン（スライス）分析アクションリスナー設定 */
        outputrb1.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                if(outputrb1.isSelected() == true){
                    // Rebuilds the text from the current bmpFileAbsoPath, so if another part of
                    // the program changes that field, switching back to BMP shows the new path.
                    saveposila.setText("・BMPﾌｧｲﾙ保存先：  "+bmpFileAbsoPath);
                    stlSavePosiB.setText("保存先指定");
                    // Hiding the start-point row leaves an empty slot, because GridLayout still
                    // reserves a row for invisible components.
                    STLtoNCpSP.setVisible(false);
                }
            }
        });

        outputrb2.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                if(outputrb2.isSelected() == true){
                    // In NC mode the same label and button are reused: the button caption changes
                    // from choosing a save location to the header/footer settings.
                    saveposila.setText("・NCﾌﾟﾛｸﾞﾗﾑ設定：   Mコード等の設定");
                    stlSavePosiB.setText("前付・後付");
                    STLtoNCpSP.setVisible(true);
                }
            }
        });

        zarearb1.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                // The range inputs start enabled, matching zarearb1's initial selection; this
                // listener only fires on later changes.
                if(zarearb1.isSelected() == true){
                    STLtoNCtf3.setEnabled(true);
                    STLtoNCtf4.setEnabled(true);
                    STLtoNCla5.setEnabled(true);
                    STLtoNCla6.setEnabled(true);
                    STLtoNCla8.setEnabled(true);
                    STLtoNCla88.setEnabled(true);
                }
            }
        });

        zarearb2.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e){
                // Choosing the full range greys out both range inputs and their labels; their text
                // is kept, not cleared.
                if(zarearb2.isSelected() == true){
                    STLtoNCtf3.setEnabled(false);
                    STLtoNCtf4.setEnabled(false);
                    STLtoNCla5.setEnabled(false);
                    STLtoNCla6.setEnabled(false);
                    STLtoNCla8.setEnabled(false);
                    STLtoNCla88.setEnabled(false);
                }
            }
        });

        STLtoNCtf2.addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e){
                // Each focus handler writes the same shared state on the object passed in, so that
                // state always reflects whichever area was focused last.
                in.menuUndo.setEnabled(false);in.menuRedo.setEnabled(false);
                in.publicTextArea = STLtoNCtf2;in.decimalMode = false;
            }
            public void focusLost(FocusEvent e){}
        });
        // Runs on every insert and removal, including those caused by setText. A setText call
        // therefore validates twice: first on the empty text, which turns it pink, then on the new
        // text.
        STLtoNCtf2.getDocument().addDocumentListener(new DocumentListener(){
            public void insertUpdate(DocumentEvent e){stlZpichValidate(STLtoNCtf2);}
            public void removeUpdate(DocumentEvent e){stlZpichValidate(STLtoNCtf2);}
            public void changedUpdate(DocumentEvent e){}
        });
        STLtoNCtf2.addKeyListener(new KeyListener(){
            public void keyPressed(KeyEvent e){
                // Key listeners see the press before the text area's own Enter binding inserts a
                // line break, so the number is parsed and normalised first. For example, "0.50"
                // becomes "0.5" and "3" becomes "3.0".
                if(e.getKeyCode() == KeyEvent.VK_ENTER){try{STLtoNCtf2.setText(df.format(Double.parseDouble(STLtoNCtf2.getText())));}catch(NumberFormatException vx){}}//数値でなければ書き換えない
            }
            public void keyReleased(KeyEvent e){
                // Removes the line break that the Enter binding added after keyPressed, so the
                // area stays a single line.
                if(e.getKeyCode() == KeyEvent.VK_ENTER){STLtoNCtf2.setText(STLtoNCtf2.getText().replace("\n",""));}
            }

            public void keyTyped(KeyEvent e){}
        });
        // The lower-limit area gets the same focus, document and key handling as the pitch area,
        // but its document changes go to zseValidate.
        STLtoNCtf3.addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e){
                in.menuUndo.setEnabled(false);in.menuRedo.setEnabled(false);
                in.publicTextArea = STLtoNCtf3;
                in.decimalMode = false;
            }
            public void focusLost(FocusEvent e){}
        });
        STLtoNCtf3.getDocument().addDocumentListener(new DocumentListener(){
            public void insertUpdate(DocumentEvent e){zseValidate(STLtoNCtf3);}
            public void removeUpdate(DocumentEvent e){zseValidate(STLtoNCtf3);}
            public void changedUpdate(DocumentEvent e){}
        });
        STLtoNCtf3.addKeyListener(new KeyListener(){
            public void keyPressed(KeyEvent e){
                // Enter reformats the lower limit through df, for example "-2" becomes "-2.0";
                // text that is not a number is left as typed.
                if(e.getKeyCode() == KeyEvent.VK_ENTER){try{STLtoNCtf3.setText(df.format(Double.parseDouble(STLtoNCtf3.getText())));}catch(NumberFormatException vx){}}//数値でなければ書き換えない
            }
            public void keyReleased(KeyEvent e){
               // Strips the line break that Enter inserted after the press was handled.
               if(e.getKeyCode() == KeyEvent.VK_ENTER){STLtoNCtf3.setText(STLtoNCtf3.getText().replace("\n",""));}
            }

            public void keyTyped(KeyEvent e){}
        });
        // The upper-limit area gets the same handling as the lower-limit area.
        STLtoNCtf4.addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e){
                in.menuUndo.setEnabled(false);in.menuRedo.setEnabled(false);
                in.publicTextArea = STLtoNCtf4;
                in.decimalMode = false;
            }
            public void focusLost(FocusEvent e){}
        });
        STLtoNCtf4.getDocument().addDocumentListener(new DocumentListener(){
            public void insertUpdate(DocumentEvent e){zseValidate(STLtoNCtf4);}
            public void removeUpdate(DocumentEvent e){zseValidate(STLtoNCtf4);}
            public void changedUpdate(DocumentEvent e){}
        });
        STLtoNCtf4.addKeyListener(new KeyListener(){
            public void keyPressed(KeyEvent e){
                // Enter reformats the upper limit through df, for example "10" becomes "10.0";
                // text that is not a number is left as typed.
                if(e.getKeyCode() == KeyEvent.VK_ENTER){try{STLtoNCtf4.setText(df.format(Double.parseDouble(STLtoNCtf4.getText())));}catch(NumberFormatException vx){}}//数値でなければ書き換えない
            }
            public void keyReleased(KeyEvent e){
                // Strips the line break that Enter inserted after the press was handled.
                if(e.getKeyCode() == KeyEvent.VK_ENTER){STLtoNCtf4.setText(STLtoNCtf4.getText().replace("\n",""));}
            }

            public void keyTyped(KeyEvent e){}
        });

        /* STLtoNCＮＣテキストセッティング */
        frontNCta.addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e){
                in.menuUndo.setEnabled(false);in.menuRedo.setEnabled(false);
                in.publicTextArea = frontNCta;in.decimalMode = false;
            }
            public void focusLost(FocusEvent e){}
        });
        backNCta.addFocusListener(new FocusListener(){
            public void focusGained(FocusEvent e){
                in.menuUndo.setEnabled(false);in.menuRedo.setEnabled(false);
                in.publicTextArea = backNCta;in.decimalMode = false;
            }
            public void focusLost(FocusEvent e){}
        });

        /* レイアウト構成 */
        cbg1.add(outputrb1);cbg1.add(outputrb2);
        cbg2.add(zarearb1);cbg2.add(zarearb2);

        STLtoNCp0.add(STLtoNCla0);
        STLtoNCp0.add(outputrb1);
        STLtoNCp0.add(outputrb2);

        STLtoNCp1.add(STLtoNCla1);
        STLtoNCp1.add(zarearb1);
        STLtoNCp1.add(zarearb2);

        STLtoNCp2.add(STLtoNCla3);
        STLtoNCp2.add(STLtoNCtf2);
        STLtoNCp2.add(STLtoNCla4);

        STLtoNCpSP.add(STLtoNClaSP1);
        STLtoNCpSP.add(stxla);
        STLtoNCpSP.add(STLtoNClaSP2);
        STLtoNCpSP.add(styla);
        STLtoNCpSP.add(STLtoNClaSP3);
        STLtoNCpSP.add(stzla);

        STLtoNCp3.add(STLtoNCla5);
        STLtoNCp3.add(STLtoNCtf3);
        STLtoNCp3.add(STLtoNCla6);
        STLtoNCp3.add(STLtoNCtf4);
        STLtoNCp3.add(STLtoNCla8);

        STLtoNCp4.add(STLtoNCla88);

        STLtoNCp80.add(STLtoNCla9);

        STLtoNCp81.add(STLtoNCla900);
        STLtoNCp81.add(stltypela);

        STLtoNCp8.add(STLtoNCla90);
        STLtoNCp8.add(trianglenumla);

        STLtoNCp5.add(STLtoNCla91);
        STLtoNCp5.add(minxla);
        STLtoNCp5.add(STLtoNCla92);
        STLtoNCp5.add(maxxla);

        STLtoNCp6.add(STLtoNCla101);
        STLtoNCp6.add(minyla);
        STLtoNCp6.add(STLtoNCla102);
        STLtoNCp6.add(maxyla);

        STLtoNCp7.add(STLtoNCla111);
        STLtoNCp7.add(minzla);
        STLtoNCp7.add(STLtoNCla112);
        STLtoNCp7.add(maxzla);

        STLtoNCp9.add(saveposila);

        STLtoNCp10.add(stlSavePosiB);

        // The order of adds sets the top-to-bottom row order: output format, save label, save
        // button, range choice, range inputs, range note, pitch, start point, then the STL
        // figures.
        STLtoNCp01.add(STLtoNCp0);
        STLtoNCp01.add(STLtoNCp9);
        STLtoNCp01.add(STLtoNCp10);
        STLtoNCp01.add(STLtoNCp1);
        STLtoNCp01.add(STLtoNCp3);
        STLtoNCp01.add(STLtoNCp4);
        STLtoNCp01.add(STLtoNCp2);

        STLtoNCp01.add(STLtoNCpSP);
        // The start-point row is hidden at startup to match outputrb1's initial selection, because
        // the item listener does not fire for that starting state.
        STLtoNCpSP.setVisible(false);

        STLtoNCp01.add(STLtoNCp80);
        STLtoNCp01.add(STLtoNCp81);
        STLtoNCp01.add(STLtoNCp8);
        STLtoNCp01.add(STLtoNCp5);
        STLtoNCp01.add(STLtoNCp6);
        STLtoNCp01.add(STLtoNCp7);

        STLtoNCp02.add(STLtoNCb1);
        STLtoNCp02.add(sbnHelpb2);

        /* STLtoNCポリゴン（スライス）分析パレット追加 */
        add(STLtoNCp01);
        add(STLtoNCp02);

        /* STLtoNCＮＣテキストセッティングパレット */
        ncsetp01.add(frontNCla);
        ncsetp01.add(frontNCta);
        ncsetp02.add(backNCla);
        ncsetp02.add(backNCta);

        ncsetp001.add(ncsetp01);
        ncsetp001.add(ncsetp02);

        ncsetp03.add(ncsetOKb);
        ncsetp0001.add(ncsetp001);
        ncsetp0001.add(ncsetp03);

    }

    /*
     * STLtoNCのZ軸ピッチを検証するメソッド
     * @para JTextArea stl -> STLtoNCtf2
     */
    private void stlZpichValidate(JTextArea stl){
        try{
            double dd = Double.parseDouble(stl.getText());
            if( (dd >= 0.01) && (dd <= 5.0) ){stl.setBackground(Color.white);}
            else{stl.setBackground(Color.pink);}
        }catch(NumberFormatException vx){stl.setBackground(Color.pink);}
    }

    /**
     * Receives every document change of the lower- and upper-limit areas.
     */
    private void zseValidate(JTextArea stl){

    }

}
