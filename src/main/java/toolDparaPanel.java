/*
 * Builds a Swing panel for ten tool-radius offsets, D01 to D10. Each offset has a numeric text
 * area and a drawing-colour combo box. Each combo's item listener writes an RGB triple into the
 * public clr, clg and clb arrays at the slot for its D number. Every edit to a text area runs
 * toolParaDvalidate, which turns the background pink unless the text is a number from -50 to 50.
 * Enter reformats the value through df and strips the newline the text area adds. Focusing a field
 * points the shared HighlightCursorTextArea at it.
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The component fields are built at construction, and the constructor wires their listeners. After
 * that, outside code reads the offsets from the public toolRadiusTf fields and the colours from
 * clr/clg/clb. All per-offset state lives in these fields, so the class keeps no copy of the
 * numbers.
 */
final class toolDparaPanel extends JPanel {

    // vars

    final DecimalFormat df = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));
    HighlightCursorTextArea in;

    /**
     * This heading row asks for the radius offsets, and the next label states the range that
     * toolParaDvalidate enforces.
     */
    JLabel toolParaLa1 = new JLabel(
            "　・工具径補正量を入力してください。");
    /**
     * The -50 and 50 shown here must be kept in step with the bounds in toolParaDvalidate, because
     * the label is text only and enforces nothing.
     */
    JLabel toolParaLa2 = new JLabel(
            "　　(  -50  <=  hoseiD  <=  50  )");
    /**
     * Labels toolParaLa3 to toolParaLa12 name D01 to D10 with their system variable numbers. Label
     * toolParaLa(n+2) heads the row for Dn.
     */
    JLabel toolParaLa3 = new JLabel(
            "　　D01 (#2401) ： ");
    JLabel toolParaLa4 = new JLabel(
            "　　D02 (#2402) ： ");
    JLabel toolParaLa5 = new JLabel(
            "　　D03 (#2403) ： ");
    JLabel toolParaLa6 = new JLabel(
            "　　D04 (#2404) ： ");
    JLabel toolParaLa7 = new JLabel(
            "　　D05 (#2405) ： ");
    JLabel toolParaLa8 = new JLabel(
            "　　D06 (#2406) ： ");
    JLabel toolParaLa9 = new JLabel(
            "　　D07 (#2407) ： ");
    JLabel toolParaLa10 = new JLabel(
            "　　D08 (#2408) ： ");
    JLabel toolParaLa11 = new JLabel(
            "　　D09 (#2409) ： ");
    JLabel toolParaLa12 = new JLabel(
            "　　D10 (#2410) ： ");
    /**
     * These two note rows fill grid rows 13 and 14 and react to nothing.
     */
    JLabel toolParaLa13 = new JLabel(
            "　※D00を指令した場合はG40指令と同じ動作になります。");
    JLabel toolParaLa14 = new JLabel(
            "　※ｼｽﾃﾑ変数#2401～#2410で読取り・書込みが可能です。");

    /**
     * Each D row has a " mm ( ... :" label before its combo and a closing " )" label after it. For
     * D10 the pair is toolParaLa010 and toolParaLa110, which breaks the naming pattern of the
     * other rows.
     */
    JLabel toolParaLa01 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa011 = new JLabel(
            " )");
    JLabel toolParaLa02 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa022 = new JLabel(
            " )");
    JLabel toolParaLa03 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa033 = new JLabel(
            " )");
    JLabel toolParaLa04 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa044 = new JLabel(
            " )");
    JLabel toolParaLa05 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa055 = new JLabel(
            " )");
    JLabel toolParaLa06 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa066 = new JLabel(
            " )");
    JLabel toolParaLa07 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa077 = new JLabel(
            " )");
    JLabel toolParaLa08 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa088 = new JLabel(
            " )");
    JLabel toolParaLa09 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa099 = new JLabel(
            " )");
    JLabel toolParaLa010 = new JLabel(
            " mm ( 描画色 ：");
    JLabel toolParaLa110 = new JLabel(
            " )");
    /**
     * A text area starts as "0.0", which is in range, so it begins with a white background.
     * Because it is a JTextArea rather than a field, Enter inserts a line break, and the key
     * listeners below have to remove it.
     */
    public JTextArea toolRadiusTf1 = new JTextArea("0.0");
    public JTextArea toolRadiusTf2 = new JTextArea("0.0");
    public JTextArea toolRadiusTf3 = new JTextArea("0.0");
    public JTextArea toolRadiusTf4 = new JTextArea("0.0");
    public JTextArea toolRadiusTf5 = new JTextArea("0.0");
    public JTextArea toolRadiusTf6 = new JTextArea("0.0");
    public JTextArea toolRadiusTf7 = new JTextArea("0.0");
    public JTextArea toolRadiusTf8 = new JTextArea("0.0");
    public JTextArea toolRadiusTf9 = new JTextArea("0.0");
    public JTextArea toolRadiusTf10 = new JTextArea("0.0");
    /**
     * Each combo picks the drawing colour for one D offset. Its selected index, not its item text,
     * decides the RGB triple written into the colour arrays.
     */
    JComboBox<String> d01clcb = new JComboBox<>();
    JComboBox<String> d02clcb = new JComboBox<>();
    JComboBox<String> d03clcb = new JComboBox<>();
    JComboBox<String> d04clcb = new JComboBox<>();
    JComboBox<String> d05clcb = new JComboBox<>();
    JComboBox<String> d06clcb = new JComboBox<>();
    JComboBox<String> d07clcb = new JComboBox<>();
    JComboBox<String> d08clcb = new JComboBox<>();
    JComboBox<String> d09clcb = new JComboBox<>();
    JComboBox<String> d10clcb = new JComboBox<>();
    /**
     * Slots 1 to 10 of these arrays hold the red, green and blue parts (0 to 255) for D01 to D10.
     * Slot 0 is set to 0,0,0 and no listener here writes it.
     */
    public int[] clr = new int[11];
    public int[] clg = new int[11];
    public int[] clb = new int[11];

    /**
     * Each row panel flows its contents left with no gaps. Rows 1 and 2 are the heading, rows 3 to
     * 12 are D01 to D10, and rows 13 and 14 are the notes.
     */
    JPanel toolParaPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel7 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel8 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel9 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel10 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel11 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel12 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel13 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel toolParaPanel14 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

    // constructor

    public toolDparaPanel(HighlightCursorTextArea in) {

        // The order of steps matters. Items are added before the listeners, so the first addItem
        // selects index 0 without any listener running. Presets fill the colour arrays before the
        // initial selections are made. The listeners must exist before setSelectedIndex so that
        // non-zero selections write their triples.
        d01clcb.setPreferredSize(new Dimension(70, 20));
        // The six items are added in the same order for every combo, and the listeners map index 0
        // to 5 to fixed triples. Reordering or inserting items here therefore means changing all
        // ten listener tables.
        d01clcb.addItem("ｸﾞﾘｰﾝ");
        d01clcb.addItem("ｵﾚﾝｼﾞ");
        d01clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d01clcb.addItem("ﾋﾟﾝｸ");
        d01clcb.addItem("ｵﾘｰﾌﾞ");
        d01clcb.addItem("ｸﾞﾚｲ");
        d02clcb.setPreferredSize(new Dimension(70, 20));
        d02clcb.addItem("ｸﾞﾘｰﾝ");
        d02clcb.addItem("ｵﾚﾝｼﾞ");
        d02clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d02clcb.addItem("ﾋﾟﾝｸ");
        d02clcb.addItem("ｵﾘｰﾌﾞ");
        d02clcb.addItem("ｸﾞﾚｲ");
        d03clcb.setPreferredSize(new Dimension(70, 20));
        d03clcb.addItem("ｸﾞﾘｰﾝ");
        d03clcb.addItem("ｵﾚﾝｼﾞ");
        d03clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d03clcb.addItem("ﾋﾟﾝｸ");
        d03clcb.addItem("ｵﾘｰﾌﾞ");
        d03clcb.addItem("ｸﾞﾚｲ");
        d04clcb.setPreferredSize(new Dimension(70, 20));
        d04clcb.addItem("ｸﾞﾘｰﾝ");
        d04clcb.addItem("ｵﾚﾝｼﾞ");
        d04clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d04clcb.addItem("ﾋﾟﾝｸ");
        d04clcb.addItem("ｵﾘｰﾌﾞ");
        d04clcb.addItem("ｸﾞﾚｲ");
        d05clcb.setPreferredSize(new Dimension(70, 20));
        d05clcb.addItem("ｸﾞﾘｰﾝ");
        d05clcb.addItem("ｵﾚﾝｼﾞ");
        d05clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d05clcb.addItem("ﾋﾟﾝｸ");
        d05clcb.addItem("ｵﾘｰﾌﾞ");
        d05clcb.addItem("ｸﾞﾚｲ");
        d06clcb.setPreferredSize(new Dimension(70, 20));
        d06clcb.addItem("ｸﾞﾘｰﾝ");
        d06clcb.addItem("ｵﾚﾝｼﾞ");
        d06clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d06clcb.addItem("ﾋﾟﾝｸ");
        d06clcb.addItem("ｵﾘｰﾌﾞ");
        d06clcb.addItem("ｸﾞﾚｲ");
        d07clcb.setPreferredSize(new Dimension(70, 20));
        d07clcb.addItem("ｸﾞﾘｰﾝ");
        d07clcb.addItem("ｵﾚﾝｼﾞ");
        d07clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d07clcb.addItem("ﾋﾟﾝｸ");
        d07clcb.addItem("ｵﾘｰﾌﾞ");
        d07clcb.addItem("ｸﾞﾚｲ");
        d08clcb.setPreferredSize(new Dimension(70, 20));
        d08clcb.addItem("ｸﾞﾘｰﾝ");
        d08clcb.addItem("ｵﾚﾝｼﾞ");
        d08clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d08clcb.addItem("ﾋﾟﾝｸ");
        d08clcb.addItem("ｵﾘｰﾌﾞ");
        d08clcb.addItem("ｸﾞﾚｲ");
        d09clcb.setPreferredSize(new Dimension(70, 20));
        d09clcb.addItem("ｸﾞﾘｰﾝ");
        d09clcb.addItem("ｵﾚﾝｼﾞ");
        d09clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d09clcb.addItem("ﾋﾟﾝｸ");
        d09clcb.addItem("ｵﾘｰﾌﾞ");
        d09clcb.addItem("ｸﾞﾚｲ");
        // The D10 combo gets the same six items. Its listener writes slot 10 of the colour arrays.
        d10clcb.setPreferredSize(new Dimension(70, 20));
        d10clcb.addItem("ｸﾞﾘｰﾝ");
        d10clcb.addItem("ｵﾚﾝｼﾞ");
        d10clcb.addItem("ﾊﾟｰﾌﾟﾙ");
        d10clcb.addItem("ﾋﾟﾝｸ");
        d10clcb.addItem("ｵﾘｰﾌﾞ");
        d10clcb.addItem("ｸﾞﾚｲ");
        // The presets must equal the triples the listeners would write for the initial selections
        // at the end of the setup. Slots 1 to 5 and 6 to 10 repeat the same five colours, matching
        // indexes 0 to 4 chosen for d01–d05 and again for d06–d10.
        clr[0] = 0;
        clr[1] = 0;                  // green
        clr[2] = 255;                  // orange
        clr[3] = 147;                  // purple
        clr[4] = 255;                  // pink
        clr[5] = 128;                  // olive
        // Slot 6 starts green, and no event will write it. d06clcb is set to index 0, which it
        // already holds, so this preset is the only source of its initial colour.
        clr[6] = 0;                  // green
        clr[7] = 255;                  // orange
        clr[8] = 147;                  // purple
        clr[9] = 255;                  // pink
        clr[10] = 128;               // olive
        clg[0] = 0;
        clg[1] = 255;                  // green
        clg[2] = 99;                   // orange
        clg[3] = 112;                  // purple
        clg[4] = 20;                   // pink
        clg[5] = 128;                  // olive
        clg[6] = 255;                  // green
        clg[7] = 99;                   // orange
        clg[8] = 112;                  // purple
        clg[9] = 20;                   // pink
        clg[10] = 128;               // olive
        clb[0] = 0;
        clb[1] = 0;                  // green
        clb[2] = 71;                   // orange
        clb[3] = 219;                  // purple
        clb[4] = 147;                  // pink
        clb[5] = 0;                  // olive
        clb[6] = 0;                  // green
        clb[7] = 71;                   // orange
        clb[8] = 219;                  // purple
        clb[9] = 147;                  // pink
        clb[10] = 0;                 // olive

        // Swing calls this handler twice per change, once for the deselected item and once for the
        // selected one, and evt is never inspected. Both calls read the current index, so the
        // second call rewrites the same triple. For example, choosing index 2 sets slot 1 to
        // 147,112,219 both times. An index outside 0 to 5 leaves the slot unchanged.
        d01clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d01clcb.getSelectedIndex() == 0) {
                    clr[1] = 0;
                    clg[1] = 255;
                    clb[1] = 0;
                } else if (d01clcb.getSelectedIndex() == 1) {
                    clr[1] = 255;
                    clg[1] = 99;
                    clb[1] = 71;
                } else if (d01clcb.getSelectedIndex() == 2) {
                    clr[1] = 147;
                    clg[1] = 112;
                    clb[1] = 219;
                } else if (d01clcb.getSelectedIndex() == 3) {
                    clr[1] = 255;
                    clg[1] = 20;
                    clb[1] = 147;
                } else if (d01clcb.getSelectedIndex() == 4) {
                    clr[1] = 128;
                    clg[1] = 128;
                    clb[1] = 0;
                } else if (d01clcb.getSelectedIndex() == 5) {
                    clr[1] = 192;
                    clg[1] = 192;
                    clb[1] = 192;
                }
            }
        });
        // This listener uses the same index-to-RGB table as D01's but writes slot 2. The slot
        // number must match the combo's D number, since the D02 row displays d02clcb.
        d02clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d02clcb.getSelectedIndex() == 0) {
                    clr[2] = 0;
                    clg[2] = 255;
                    clb[2] = 0;
                } else if (d02clcb.getSelectedIndex() == 1) {
                    clr[2] = 255;
                    clg[2] = 99;
                    clb[2] = 71;
                } else if (d02clcb.getSelectedIndex() == 2) {
                    clr[2] = 147;
                    clg[2] = 112;
                    clb[2] = 219;
                } else if (d02clcb.getSelectedIndex() == 3) {
                    clr[2] = 255;
                    clg[2] = 20;
                    clb[2] = 147;
                } else if (d02clcb.getSelectedIndex() == 4) {
                    clr[2] = 128;
                    clg[2] = 128;
                    clb[2] = 0;
                } else if (d02clcb.getSelectedIndex() == 5) {
                    clr[2] = 192;
                    clg[2] = 192;
                    clb[2] = 192;
                }
            }
        });
        // Same table as above, writing slot 3 for the D03 combo.
        d03clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d03clcb.getSelectedIndex() == 0) {
                    clr[3] = 0;
                    clg[3] = 255;
                    clb[3] = 0;
                } else if (d03clcb.getSelectedIndex() == 1) {
                    clr[3] = 255;
                    clg[3] = 99;
                    clb[3] = 71;
                } else if (d03clcb.getSelectedIndex() == 2) {
                    clr[3] = 147;
                    clg[3] = 112;
                    clb[3] = 219;
                } else if (d03clcb.getSelectedIndex() == 3) {
                    clr[3] = 255;
                    clg[3] = 20;
                    clb[3] = 147;
                } else if (d03clcb.getSelectedIndex() == 4) {
                    clr[3] = 128;
                    clg[3] = 128;
                    clb[3] = 0;
                } else if (d03clcb.getSelectedIndex() == 5) {
                    clr[3] = 192;
                    clg[3] = 192;
                    clb[3] = 192;
                }
            }
        });
        // Same table as above, writing slot 4 for the D04 combo.
        d04clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d04clcb.getSelectedIndex() == 0) {
                    clr[4] = 0;
                    clg[4] = 255;
                    clb[4] = 0;
                } else if (d04clcb.getSelectedIndex() == 1) {
                    clr[4] = 255;
                    clg[4] = 99;
                    clb[4] = 71;
                } else if (d04clcb.getSelectedIndex() == 2) {
                    clr[4] = 147;
                    clg[4] = 112;
                    clb[4] = 219;
                } else if (d04clcb.getSelectedIndex() == 3) {
                    clr[4] = 255;
                    clg[4] = 20;
                    clb[4] = 147;
                } else if (d04clcb.getSelectedIndex() == 4) {
                    clr[4] = 128;
                    clg[4] = 128;
                    clb[4] = 0;
                } else if (d04clcb.getSelectedIndex() == 5) {
                    clr[4] = 192;
                    clg[4] = 192;
                    clb[4] = 192;
                }
            }
        });
        // Same table as above, writing slot 5 for the D05 combo. That combo starts on index 4, so
        // slot 5 starts at 128,128,0.
        d05clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d05clcb.getSelectedIndex() == 0) {
                    clr[5] = 0;
                    clg[5] = 255;
                    clb[5] = 0;
                } else if (d05clcb.getSelectedIndex() == 1) {
                    clr[5] = 255;
                    clg[5] = 99;
                    clb[5] = 71;
                } else if (d05clcb.getSelectedIndex() == 2) {
                    clr[5] = 147;
                    clg[5] = 112;
                    clb[5] = 219;
                } else if (d05clcb.getSelectedIndex() == 3) {
                    clr[5] = 255;
                    clg[5] = 20;
                    clb[5] = 147;
                } else if (d05clcb.getSelectedIndex() == 4) {
                    clr[5] = 128;
                    clg[5] = 128;
                    clb[5] = 0;
                } else if (d05clcb.getSelectedIndex() == 5) {
                    clr[5] = 192;
                    clg[5] = 192;
                    clb[5] = 192;
                }
            }
        });
        // Same table as above, writing slot 6 for the D06 combo.
        d06clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d06clcb.getSelectedIndex() == 0) {
                    clr[6] = 0;
                    clg[6] = 255;
                    clb[6] = 0;
                } else if (d06clcb.getSelectedIndex() == 1) {
                    clr[6] = 255;
                    clg[6] = 99;
                    clb[6] = 71;
                } else if (d06clcb.getSelectedIndex() == 2) {
                    clr[6] = 147;
                    clg[6] = 112;
                    clb[6] = 219;
                } else if (d06clcb.getSelectedIndex() == 3) {
                    clr[6] = 255;
                    clg[6] = 20;
                    clb[6] = 147;
                } else if (d06clcb.getSelectedIndex() == 4) {
                    clr[6] = 128;
                    clg[6] = 128;
                    clb[6] = 0;
                } else if (d06clcb.getSelectedIndex() == 5) {
                    clr[6] = 192;
                    clg[6] = 192;
                    clb[6] = 192;
                }
            }
        });
        // Same table as above, writing slot 7 for the D07 combo.
        d07clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d07clcb.getSelectedIndex() == 0) {
                    clr[7] = 0;
                    clg[7] = 255;
                    clb[7] = 0;
                } else if (d07clcb.getSelectedIndex() == 1) {
                    clr[7] = 255;
                    clg[7] = 99;
                    clb[7] = 71;
                } else if (d07clcb.getSelectedIndex() == 2) {
                    clr[7] = 147;
                    clg[7] = 112;
                    clb[7] = 219;
                } else if (d07clcb.getSelectedIndex() == 3) {
                    clr[7] = 255;
                    clg[7] = 20;
                    clb[7] = 147;
                } else if (d07clcb.getSelectedIndex() == 4) {
                    clr[7] = 128;
                    clg[7] = 128;
                    clb[7] = 0;
                } else if (d07clcb.getSelectedIndex() == 5) {
                    clr[7] = 192;
                    clg[7] = 192;
                    clb[7] = 192;
                }
            }
        });
        // Same table as above, writing slot 8 for the D08 combo.
        d08clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d08clcb.getSelectedIndex() == 0) {
                    clr[8] = 0;
                    clg[8] = 255;
                    clb[8] = 0;
                } else if (d08clcb.getSelectedIndex() == 1) {
                    clr[8] = 255;
                    clg[8] = 99;
                    clb[8] = 71;
                } else if (d08clcb.getSelectedIndex() == 2) {
                    clr[8] = 147;
                    clg[8] = 112;
                    clb[8] = 219;
                } else if (d08clcb.getSelectedIndex() == 3) {
                    clr[8] = 255;
                    clg[8] = 20;
                    clb[8] = 147;
                } else if (d08clcb.getSelectedIndex() == 4) {
                    clr[8] = 128;
                    clg[8] = 128;
                    clb[8] = 0;
                } else if (d08clcb.getSelectedIndex() == 5) {
                    clr[8] = 192;
                    clg[8] = 192;
                    clb[8] = 192;
                }
            }
        });
        // Same table as above, writing slot 9 for the D09 combo.
        d09clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d09clcb.getSelectedIndex() == 0) {
                    clr[9] = 0;
                    clg[9] = 255;
                    clb[9] = 0;
                } else if (d09clcb.getSelectedIndex() == 1) {
                    clr[9] = 255;
                    clg[9] = 99;
                    clb[9] = 71;
                } else if (d09clcb.getSelectedIndex() == 2) {
                    clr[9] = 147;
                    clg[9] = 112;
                    clb[9] = 219;
                } else if (d09clcb.getSelectedIndex() == 3) {
                    clr[9] = 255;
                    clg[9] = 20;
                    clb[9] = 147;
                } else if (d09clcb.getSelectedIndex() == 4) {
                    clr[9] = 128;
                    clg[9] = 128;
                    clb[9] = 0;
                } else if (d09clcb.getSelectedIndex() == 5) {
                    clr[9] = 192;
                    clg[9] = 192;
                    clb[9] = 192;
                }
            }
        });
        // Same table as above, writing slot 10 for the D10 combo.
        d10clcb.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                if (d10clcb.getSelectedIndex() == 0) {
                    clr[10] = 0;
                    clg[10] = 255;
                    clb[10] = 0;
                } else if (d10clcb.getSelectedIndex() == 1) {
                    clr[10] = 255;
                    clg[10] = 99;
                    clb[10] = 71;
                } else if (d10clcb.getSelectedIndex() == 2) {
                    clr[10] = 147;
                    clg[10] = 112;
                    clb[10] = 219;
                } else if (d10clcb.getSelectedIndex() == 3) {
                    clr[10] = 255;
                    clg[10] = 20;
                    clb[10] = 147;
                } else if (d10clcb.getSelectedIndex() == 4) {
                    clr[10] = 128;
                    clg[10] = 128;
                    clb[10] = 0;
                } else if (d10clcb.getSelectedIndex() == 5) {
                    clr[10] = 192;
                    clg[10] = 192;
                    clb[10] = 192;
                }
            }
        });

        // d01clcb already sits on index 0 from its first addItem, so this call changes nothing and
        // fires no item event. Slot 1 keeps its preset green.
        d01clcb.setSelectedIndex(0);
        // This moves the combo off index 0, so its listener runs and writes 255,99,71 into slot 2.
        // That equals the preset, so the arrays stay consistent.
        d02clcb.setSelectedIndex(1);
        d03clcb.setSelectedIndex(2);
        d04clcb.setSelectedIndex(3);
        d05clcb.setSelectedIndex(4);
        // As with d01clcb, no event fires here, and slot 6 relies on its preset.
        d06clcb.setSelectedIndex(0);
        d07clcb.setSelectedIndex(1);
        d08clcb.setSelectedIndex(2);
        d09clcb.setSelectedIndex(3);
        d10clcb.setSelectedIndex(4);

        // The grid has 14 rows in one column with 2 pixels between rows, so every row gets the
        // same height. The row count must match the 14 add calls below, or rows will wrap or leave
        // gaps.
        setLayout(new GridLayout(14, 1, 0, 2));

        // A fixed 52 by 20 preferred size keeps each text area one line tall inside its row, even
        // while a newline briefly sits in the text.
        toolRadiusTf1.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf2.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf3.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf4.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf5.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf6.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf7.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf8.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf9.setPreferredSize(new Dimension(52, 20));
        toolRadiusTf10.setPreferredSize(new Dimension(52, 20));
        // The lowered etched border makes each text area look like an input box.
        toolRadiusTf1.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf2.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf4.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf5.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf6.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf7.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf8.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf9.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        toolRadiusTf10.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

        // All ten areas share in.menu as their popup menu, so the constructor argument must be
        // non-null and already own its menu.
        toolRadiusTf1.setComponentPopupMenu(in.menu);
        toolRadiusTf2.setComponentPopupMenu(in.menu);
        toolRadiusTf3.setComponentPopupMenu(in.menu);
        toolRadiusTf4.setComponentPopupMenu(in.menu);
        toolRadiusTf5.setComponentPopupMenu(in.menu);
        toolRadiusTf6.setComponentPopupMenu(in.menu);
        toolRadiusTf7.setComponentPopupMenu(in.menu);
        toolRadiusTf8.setComponentPopupMenu(in.menu);
        toolRadiusTf9.setComponentPopupMenu(in.menu);
        toolRadiusTf10.setComponentPopupMenu(in.menu);

        // The order of these add calls sets the top-to-bottom order in the grid layout.
        add(toolParaPanel1);
        add(toolParaPanel2);
        add(toolParaPanel3);
        add(toolParaPanel4);
        add(toolParaPanel5);
        add(toolParaPanel6);
        add(toolParaPanel7);
        add(toolParaPanel8);
        add(toolParaPanel9);
        add(toolParaPanel10);
        add(toolParaPanel11);
        add(toolParaPanel12);
        add(toolParaPanel13);
        add(toolParaPanel14);

        // Rows 1 and 2 hold only the heading labels.
        toolParaPanel1.add(toolParaLa1);
        toolParaPanel2.add(toolParaLa2);
        // Each D row is built in the same order: name label, value area, " mm ( ... :" label,
        // colour combo, closing label. Rows 3 to 12 carry D01 to D10.
        toolParaPanel3.add(toolParaLa3);
        toolParaPanel3.add(toolRadiusTf1);
        toolParaPanel3.add(toolParaLa01);
        toolParaPanel3.add(d01clcb);
        toolParaPanel3.add(toolParaLa011);
        toolParaPanel4.add(toolParaLa4);
        toolParaPanel4.add(toolRadiusTf2);
        toolParaPanel4.add(toolParaLa02);
        toolParaPanel4.add(d02clcb);
        toolParaPanel4.add(toolParaLa022);
        toolParaPanel5.add(toolParaLa5);
        toolParaPanel5.add(toolRadiusTf3);
        toolParaPanel5.add(toolParaLa03);
        toolParaPanel5.add(d03clcb);
        toolParaPanel5.add(toolParaLa033);
        toolParaPanel6.add(toolParaLa6);
        toolParaPanel6.add(toolRadiusTf4);
        toolParaPanel6.add(toolParaLa04);
        toolParaPanel6.add(d04clcb);
        toolParaPanel6.add(toolParaLa044);
        toolParaPanel7.add(toolParaLa7);
        toolParaPanel7.add(toolRadiusTf5);
        toolParaPanel7.add(toolParaLa05);
        toolParaPanel7.add(d05clcb);
        toolParaPanel7.add(toolParaLa055);
        toolParaPanel8.add(toolParaLa8);
        toolParaPanel8.add(toolRadiusTf6);
        toolParaPanel8.add(toolParaLa06);
        toolParaPanel8.add(d06clcb);
        toolParaPanel8.add(toolParaLa066);
        toolParaPanel9.add(toolParaLa9);
        toolParaPanel9.add(toolRadiusTf7);
        toolParaPanel9.add(toolParaLa07);
        toolParaPanel9.add(d07clcb);
        toolParaPanel9.add(toolParaLa077);
        toolParaPanel10.add(toolParaLa10);
        toolParaPanel10.add(toolRadiusTf8);
        toolParaPanel10.add(toolParaLa08);
        toolParaPanel10.add(d08clcb);
        toolParaPanel10.add(toolParaLa088);
        toolParaPanel11.add(toolParaLa11);
        toolParaPanel11.add(toolRadiusTf9);
        toolParaPanel11.add(toolParaLa09);
        toolParaPanel11.add(d09clcb);
        toolParaPanel11.add(toolParaLa099);
        toolParaPanel12.add(toolParaLa12);
        toolParaPanel12.add(toolRadiusTf10);
        toolParaPanel12.add(toolParaLa010);
        toolParaPanel12.add(d10clcb);
        toolParaPanel12.add(toolParaLa110);
        toolParaPanel13.add(toolParaLa13);
        toolParaPanel14.add(toolParaLa14);

        // On focus, the shared object's undo and redo items are disabled. in.publicTextArea is
        // pointed at this area, and decimalMode is set to true. focusLost does nothing, so these
        // settings stay until some other handler changes them.
        toolRadiusTf1.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf1;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup as above for the D02 area.
        toolRadiusTf2.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf2;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D03 area.
        toolRadiusTf3.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf3;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D04 area.
        toolRadiusTf4.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf4;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D05 area.
        toolRadiusTf5.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf5;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D06 area.
        toolRadiusTf6.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf6;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D07 area.
        toolRadiusTf7.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf7;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D08 area.
        toolRadiusTf8.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf8;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D09 area.
        toolRadiusTf9.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf9;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });
        // Same focus setup for the D10 area.
        toolRadiusTf10.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent evt) {
                in.menuUndo.setEnabled(false);
                in.menuRedo.setEnabled(false);
                in.publicTextArea = toolRadiusTf10;
                in.decimalMode = true;
            }

            public void focusLost(FocusEvent evt) {
            }
        });

        // Validation reruns after every insertion and removal, so the colour follows each
        // keystroke. setText removes the old text and then inserts the new text, so validation
        // briefly sees empty text (pink) before the final check. changedUpdate reports attribute
        // changes, which do not alter the text, so it is ignored.
        toolRadiusTf1.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf1);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf1);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Same live validation for the D02 area.
        toolRadiusTf2.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf2);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf2);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Same live validation for the D03 area.
        toolRadiusTf3.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf3);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf3);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Same live validation for the D04 area.
        toolRadiusTf4.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf4);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf4);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Same live validation for the D05 area.
        toolRadiusTf5.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf5);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf5);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Same live validation for the D06 area.
        toolRadiusTf6.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf6);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf6);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Same live validation for the D07 area.
        toolRadiusTf7.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf7);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf7);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Same live validation for the D08 area.
        toolRadiusTf8.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf8);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf8);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });
        // Same live validation for the D09 area.
        toolRadiusTf9.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf9);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf9);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });
        // Same live validation for the D10 area.
        toolRadiusTf10.getDocument()
                .addDocumentListener(new DocumentListener() {

                    public void insertUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf10);
                    }

                    public void removeUpdate(DocumentEvent e) {
                        toolParaDvalidate(toolRadiusTf10);
                    }

                    public void changedUpdate(DocumentEvent e) {
                    }
                });

        // Enter reformats the value; the newline inserted by the text area is stripped on release
        toolRadiusTf1.addKeyListener(new KeyListener() {
            // Key listeners run before the text area's Enter binding inserts its line break, so
            // the value is reformatted while the text holds no new newline. For example, "12"
            // becomes "12.0", "-3.14159" becomes "-3.142", and "0.5" stays "0.5".
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        // df uses Locale.US symbols, so the output always has a '.' separator and
                        // no grouping. That keeps the reformatted text readable by
                        // Double.parseDouble in toolParaDvalidate.
                        toolRadiusTf1.setText(df.format(
                                Double.parseDouble(toolRadiusTf1.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            // On release, every newline in the text is removed, including the one Enter just
            // inserted, and the document listeners validate the result.
            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf1.setText(toolRadiusTf1.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D02 area: reformat on press, strip newlines on release.
        toolRadiusTf2.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf2.setText(df.format(
                                Double.parseDouble(toolRadiusTf2.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf2.setText(toolRadiusTf2.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D03 area.
        toolRadiusTf3.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf3.setText(df.format(
                                Double.parseDouble(toolRadiusTf3.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf3.setText(toolRadiusTf3.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D04 area.
        toolRadiusTf4.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf4.setText(df.format(
                                Double.parseDouble(toolRadiusTf4.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf4.setText(toolRadiusTf4.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D05 area.
        toolRadiusTf5.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf5.setText(df.format(
                                Double.parseDouble(toolRadiusTf5.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf5.setText(toolRadiusTf5.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D06 area.
        toolRadiusTf6.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf6.setText(df.format(
                                Double.parseDouble(toolRadiusTf6.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf6.setText(toolRadiusTf6.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D07 area.
        toolRadiusTf7.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf7.setText(df.format(
                                Double.parseDouble(toolRadiusTf7.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf7.setText(toolRadiusTf7.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D08 area.
        toolRadiusTf8.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf8.setText(df.format(
                                Double.parseDouble(toolRadiusTf8.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf8.setText(toolRadiusTf8.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D09 area.
        toolRadiusTf9.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf9.setText(df.format(
                                Double.parseDouble(toolRadiusTf9.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf9.setText(toolRadiusTf9.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });
        // Same Enter handling for the D10 area.
        toolRadiusTf10.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    try {
                        toolRadiusTf10.setText(df.format(
                                Double.parseDouble(toolRadiusTf10.getText())));
                    } catch (NumberFormatException e) {//数値でない場合はそのまま（背景色で表示）
                    }

                }
            }

            public void keyReleased(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER)
                    toolRadiusTf10.setText(toolRadiusTf10.getText().replace("\n", ""));
            }

            public void keyTyped(KeyEvent evt) {
            }
        });

    }

    /**
     * This sets the background of the given area to show whether its whole text is an offset from
     * -50 to 50 inclusive. White means valid and pink means invalid. It changes only the colour,
     * never the text.
     */
    private final void toolParaDvalidate(JTextArea _col) {
        try {
            // Double.parseDouble ignores leading and trailing whitespace, so "1.0\n" after Enter
            // still parses and stays white. It also accepts forms such as "1e1" (10.0).
            double hoseiD = Double.parseDouble(_col.getText());
            // Both bounds are inclusive: "50" and "-50" stay white, while "50.001" turns pink.
            // "NaN" parses but fails both comparisons, so it turns pink, and so does "Infinity".
            if (hoseiD >= -50 && hoseiD <= 50) _col.setBackground(Color.white);
            else _col.setBackground(Color.pink);
        } catch (NumberFormatException e) {
            // Text that is not a number, including empty text and a lone "-", turns the background
            // pink.
            _col.setBackground(Color.pink);
        }
    }

}
