/*
 * Shows help text in a frame: the constructor wraps a text area prepared by setHelpText in a
 * scroll pane, and SP_BUTTONS is shared button text that subclasses append.
 */
import java.awt.Font;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//ヘルプ画面の共通フレーム（タイトルとヘルプ文を受け取り、スクロール付きの文章として表示）
class HelpJF extends JFrame {

	//====== システム変数の設定ダイアログ共通のボタン説明 ======
	static final String SP_BUTTONS =
		"\n" +
		"・設定完了：入力した値を確定します。\n" +
		"・リセット：入力値を初期値に戻します。\n" +
		"・ヘルプ　：このヘルプを表示します。\n";

	public HelpJF(String title, String text) {
		setTitle(title);
		add(new JScrollPane(setHelpText(new JTextArea(), text)));
	}

	//====== 編集不可・折り返しありのヘルプ文にする ======
	static JTextArea setHelpText(JTextArea ta, String text) {
		ta.setText(text);
		ta.setEditable(false);
		ta.setLineWrap(true);
		ta.setWrapStyleWord(true);
		ta.setMargin(new Insets(10, 10, 10, 10));
		ta.setFont(new Font("MS ゴシック", Font.PLAIN, 14));
		// Putting the caret at offset 0 keeps the view scrolled to the top.
		ta.setCaretPosition(0);
		return ta;
	}
}
