/*
 * Receives an NC program over a serial port and writes it line by line into a text area, driven
 * from a small always-on-top dialog. rs232cOpen must run first: it opens and configures the port
 * and shows a start button. Pressing that button shows the in-progress label, and releasing it
 * calls rs232cIn, which clears the text area and registers this object for data-available events.
 * serialEvent then reads until the stream ends, times out or reaches an end code, turning the
 * configured line-break sequence into newlines, and finally closes and drops the port. The caller
 * must assign ncta before input starts.
 */
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;

// RS232C IN
final class RS232CIN implements SerialPortEventListener {

    // 内部変数宣言
    private JDialog dummyDDD;               // ダミー
    /**
     * Field initializers run before the constructor body, so this dialog is created while dummyDDD
     * is still null; the JDialog assigned to dummyDDD in the constructor is not its owner.
     */
    public JDialog RS232Cindialog = new JDialog(dummyDDD, "RS232C IN");        // RS232C IN
    public JLabel RS232CinLa;               // 入力中メッセージ
    public JButton RS232Cinb1;              // コ　ー　ド　入　力
    public JTextArea ncta;                  // 編集テクスト

    /**
     * Set by rs232cOpen and reset to null at the end of each read in serialEvent, so every new
     * input needs a fresh rs232cOpen call.
     */
    public SerialPort port;                 // シリアルポート
    public BufferedReader reader;           // 入力ストリーム
    private int moji;                       // 入力文字

    /**
     * True once line-break characters have arrived since the last ordinary character; the next
     * ordinary character then decides whether a line ends.
     */
    private boolean lfmode;                 // 改行モード
    /**
     * Picks the exact line-break sequence that ends a line: 0 for "\n\r\r", 1 for "\n", 2 for
     * "\r\n", 3 for "\r"; any other value never matches, so all lines are joined.
     */
    private int kgmode;                     // 改行マークモード

    private String nc;                      // ＮＣプログラム
    /**
     * Holds every break character since the last ordinary character and is compared whole against
     * the kgmode sequence.
     */
    private String kgstr;                   // 改行マーク文字列

    // RS232C IN コンストラクタ
    public RS232CIN() {
        dummyDDD = new JDialog();                    // ダミー
        RS232Cinb1 = new JButton("");                // コ　ー　ド　入　力
        RS232CinLa = new JLabel("入 力 中");           // 入力中メッセージ

        RS232Cindialog.setBounds(600, 360, 160, 80); // サイズ
        RS232Cindialog.setResizable(false);          // リサイズ禁止
        RS232Cindialog.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 15));
        RS232Cindialog.setAlwaysOnTop(true);                // 最前面

        // Closing the window closes the stream and the port if they are open, even when no input
        // has finished.
        RS232Cindialog.addWindowListener(new WindowAdapter() {    // WindowAdapter
            // ウインドウクローズ時
            public void windowClosing(WindowEvent event) {
                try {
                    if (reader != null) reader.close();           // 入力ストリームクローズ
                    if (port != null) port.close();               // シリアルポートクローズ
                    RS232Cindialog.setVisible(false);             // 不可視
                } catch(IOException e) {
                    System.out.println(e.getMessage());
                }
            }
        });

        RS232Cinb1.setToolTipText("NCﾌﾟﾛｸﾞﾗﾑ入力");                // コ－ド入力ツールチップ
        port = null;
        reader = null;
        kgmode = 0;

        // マウスリスナ  コ　ー　ド　入　力
        RS232Cinb1.addMouseListener(
            new MouseListener() {
                public void mouseClicked(MouseEvent event) { // マウスクリック（使用しない）
                }

                // Pressing swaps the start button for the "入 力 中" label; the dialog is hidden and
                // shown again around the change.
                public void mousePressed(MouseEvent event) {    // マウスボタン押込み
                    RS232Cinb1.setVisible(false);          // 不可視
                    RS232Cindialog.setVisible(false);      // 不可視
                    RS232CinLa.setText("入 力 中");
                    RS232CinLa.setVisible(true);        // 可視
                    RS232Cindialog.setVisible(true);    // 可視
                }

                // Input begins on release, after the label was shown on press.
                public void mouseReleased(MouseEvent event) {   // マウスボタン解除
                    rs232cIn();
                }

                public void mouseEntered(MouseEvent event) {}
                public void mouseExited(MouseEvent event) {}
            }
        );
    }

    // ＲＳ２３２Ｃオープンメソッド
    public final void rs232cOpen(String portName, int portBaudRate, int portTimeout, int portDbits, int portSbits, int portParity,
        int portIblockixon, int portOblockixon, int portKgmode) {
        // Stored before opening, so the break mode changes even if the port cannot be opened.
        kgmode = portKgmode;
        try {
            // Here the timeout is how long to wait for ownership of the port; the same value is
            // reused below as the receive timeout.
            port = (SerialPort) CommPortIdentifier.getPortIdentifier(portName).open("SimpleRP", portTimeout);
            port.setSerialPortParams(portBaudRate, portDbits, portSbits, portParity);
            // The two flow-control flags are combined with a bitwise OR into one mode value.
            port.setFlowControlMode(portIblockixon | portOblockixon);
            port.enableReceiveTimeout(portTimeout);              // 受信タイムアウト（無受信が続くと入力終了）
            RS232Cindialog.setVisible(false);                    // RS232C IN　ダイアログ　不可視
            RS232Cinb1.setText("入力開始");                        // コ　ー　ド　入　力　ボタン　文字列設定
            RS232Cinb1.setVisible(true);                         // コ　ー　ド　入　力　ボタン　可視
            RS232CinLa.setVisible(false);                        // 入力中メッセージ  不可視
            RS232Cindialog.setVisible(true);                     // RS232C IN　ダイアログ　可視
        } catch (NoSuchPortException e) {
            rs232cError("NoSuchPortException", portName, e);
        } catch (PortInUseException e) {
            rs232cError("PortInUseException", portName, e);
        } catch (Exception e) {
            rs232cError("Exception", portName, e);
        }
    }

    // ＲＳ２３２Ｃエラーメソッド
    private void rs232cError(String por, String portName, Exception e) {
        RS232Cinb1.setVisible(false);                    // コ　ー　ド　入　力　ボタン　非可視
        RS232Cindialog.setVisible(false);                // RS232C IN　ダイアログ　不可視
        // The first argument picks the message; a value other than the three handled here leaves
        // the label text unchanged.
        if (por.equals("NoSuchPortException")) RS232CinLa.setText(portName + " can't be found.");
        if (por.equals("PortInUseException")) RS232CinLa.setText(portName + " is owned.");
        if (por.equals("Exception")) {
            RS232CinLa.setText("Error");
            System.out.println(e.getMessage());
        }
        RS232CinLa.setVisible(true);
        RS232Cindialog.setVisible(true);                 // RS232C IN　ダイアログ　可視
    }

    // ＲＳ２３２Ｃ入力メソッド
    public final void rs232cIn() {              // ＲＳ２３２Ｃ　ＩＮ
        ncta.setText("");                       // 編集テクストリセット
        try {
            // If port is null, because it was never opened or was closed after an earlier input,
            // this throws and the label shows "Error".
            port.addEventListener(this);
            port.notifyOnDataAvailable(true);
        } catch (Exception e) {
            RS232CinLa.setText("Error");
        }
    }

    // ＲＳ２３２Ｃシリアルイベントハンドラ
    public final void serialEvent(SerialPortEvent event) {
        boolean err;

        // Only DATA_AVAILABLE is handled; other event types are ignored.
        switch (event.getEventType()) {
            case SerialPortEvent.DATA_AVAILABLE :   // データを受信された

                err = false;
                try {
                    // State is reset per event, and a new reader is read until the stream ends, so
                    // one event takes in a whole program.
                    lfmode = false;         // 改行モードオフ
                    nc = "";                // ＮＣプログラム
                    kgstr = "";             // 改行マーク文字列
                    reader = new BufferedReader(new InputStreamReader(port.getInputStream()));        // 入力ストリーム

                    while ((moji = reader.read()) != -1) {                                            // ＲＳ２３２Ｃ入力が残っている
                        // A break character only marks that a line may have ended; nothing is
                        // written until the next ordinary character shows the full sequence.
                        if ((char)moji == '\n' || (char)moji == '\r') {
                            lfmode = true;                              // 改行モードオン
                            kgstr = kgstr + (char)moji;                 // 改行マーク追加
                        } else {                                            // 改行入力以外
                            if (lfmode != true) {                           // 改行モードでない
                                nc = nc + (char)moji;                       // ＮＣプログラム文字連結
                            } else {                                        // 改行モード
                                // Checked when the first character of a new line arrives, so nc
                                // still holds the finished line; a match stops reading before that
                                // character is used.
                                if (                                    // 終了コードチェック
                                    nc.indexOf("M30") != -1 ||          // Ｍ３０
                                    nc.indexOf("M02") != -1 ||          // Ｍ０２
                                    nc.indexOf("M2") != -1 ||           // Ｍ２
                                    nc.indexOf("M99") != -1) {          // Ｍ９９
                                    // p is where the code was found and n its length; codes are
                                    // tried in this order and only the first one found is tested
                                    // further.
                                    int p = -1;
                                    int n = 3;
                                    if (nc.indexOf("M30") != -1) p = nc.indexOf("M30");
                                    else if (nc.indexOf("M02") != -1) p = nc.indexOf("M02");
                                    else if (nc.indexOf("M2") != -1) {
                                        p = nc.indexOf("M2");
                                        n = 2;
                                    }
                                    else if (nc.indexOf("M99") != -1) p = nc.indexOf("M99");
                                    // Reading stops only if a non-digit follows the code. For nc
                                    // "M30 ", p is 0, n is 3 and charAt(3) is a space, so the loop
                                    // breaks; for "M21" via M2 the next character is '1' and
                                    // reading goes on; a code at the very end of nc, as in
                                    // "N10M30", does not stop it.
                                    if (nc.length() > p + n) {
                                        if (!Character.isDigit(nc.charAt(p + n))) {
                                            break;
                                        }
                                    }
                                }
                                // Only an exact match of the whole break sequence ends the line.
                                // With kgmode 2, "G01" then "\r\nX" appends "G01\n" and starts nc
                                // with 'X'; the same data with only "\n" gives nc "G01X".
                                if (kgmode == 0 && kgstr.equals("\n\r\r")) {           // 通常改行モード（＜ｃｒ２＞、＜ｌｆ２＞）
                                    ncta.append(nc + "\n");                            // ＮＣプログラム＋＜ｌｆ＞
                                    nc = "" + (char)moji;                              // ＮＣプログラム  1文字目入れ
                                } else if (kgmode == 1 && kgstr.equals("\n")) {        // ＜ｌｆ＞改行モード（＜ｌｆ＞、＜ｌｆ＞）
                                    ncta.append(nc + "\n");                            // ＮＣプログラム＋＜ｌｆ＞
                                    nc = "" + (char)moji;                              // ＮＣプログラム  1文字目入れ
                                } else if (kgmode == 2 && kgstr.equals("\r\n")) {      // トレースコード改行モード（＜ｃｒ＞、＜ｌｆ＞）
                                    ncta.append(nc + "\n");                            // ＮＣプログラム＋＜ｌｆ＞
                                    nc = "" + (char)moji;                              // ＮＣプログラム  1文字目入れ
                                } else if (kgmode == 3 && kgstr.equals("\r")) {        // ２行目以降パンチモード（＜ｃｒ＞、＜ｃｒ＞）
                                    ncta.append(nc + "\n");                            // ＮＣプログラム＋＜ｌｆ＞
                                    nc = "" + (char)moji;                              // ＮＣプログラム  1文字目入れ
                                } else {
                                    // A break sequence that does not match is dropped and the
                                    // character joins the current line.
                                    nc = nc + (char)moji;                              // ＮＣプログラム文字連結
                                }
                                lfmode = false;                                        // 改行モードオフ
                                kgstr = "";                                            // 改行マーク文字列
                            }
                        }
                    }
                }  catch (IOException e) {                                                 // 入力エラーの処理
                    // This exact message is taken as the normal end of input, since the receive
                    // timeout set in rs232cOpen ends reads when no data arrives; any other
                    // IOException is reported.
                    if(!"Underlying input stream returned zero bytes".equals(e.getMessage())) {  // 正常終了のときはエラー出力しない
                        err = true;
                        RS232CinLa.setText("Error");
                        System.out.println(e.getMessage());
                    }
                }
                finally {
                    try {
                        // The pending last line is written however the loop ended; "%" is removed
                        // from this last part only, while lines appended in the loop keep it.
                        ncta.append(nc.replace("%", ""));                                  // ＮＣプログラム（％除去）
                        // A trailing break sequence becomes a newline only when it matches the
                        // kgmode sequence exactly.
                        if (lfmode == true) {
                            if (kgmode == 0 && kgstr.equals("\n\r\r")) {                   // 通常改行モード（＜ｃｒ２＞、＜ｌｆ２＞）
                                ncta.append("\n");
                            } else if (kgmode == 1 && kgstr.equals("\n")) {                // ＜ｌｆ＞改行モード（＜ｌｆ＞、＜ｌｆ＞）
                                ncta.append("\n");
                            } else if (kgmode == 2 && kgstr.equals("\r\n")) {              // トレースコード改行モード（＜ｃｒ＞、＜ｌｆ＞）
                                ncta.append("\n");
                            } else if (kgmode == 3 && kgstr.equals("\r")) {                // ２行目以降パンチモード（＜ｃｒ＞、＜ｃｒ＞）
                                ncta.append("\n");
                            }
                            lfmode = false;            // 改行モードオフ
                        }
                        // "入力完了" is shown unless an IOException other than the timeout message
                        // occurred.
                        if (err == false) RS232CinLa.setText("入力完了");
                        reader.close();                // 入力ストリームクローズ
                        port.close();                  // シリアルポートクローズ
                        // With port dropped after every read, the start button needs a new
                        // rs232cOpen before it can work again.
                        port = null;
                    }
                    catch (IOException e) {
                    }
                }
            break;
        }
    }

}
