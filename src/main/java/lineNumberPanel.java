/*
 * Paints the number of each visible line of a JTextArea, right-aligned at that line's y. Preferred
 * width follows the digit count of the line count and height follows the text area; paintComponent
 * revalidates when its size differs, so the header widens at 10, 100 lines and so on.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

//NCプログラムの行番号表示パネル（スクロールペインの行ヘッダ）
final class lineNumberPanel extends JComponent {
	private final JTextArea textArea;
	public int fontSize = 18;			// 行番号のフォントサイズ

	public lineNumberPanel(JTextArea textArea) {
		this.textArea = textArea;
		setBackground(new Color(230,230,230));
		setForeground(Color.gray);
	}

	// 各行の先頭のy座標（行がなければ-1）
	public final int lineY(int line) {
		try {
			Rectangle r = textArea.modelToView(textArea.getLineStartOffset(line));
			return r == null ? -1 : r.y;
		} catch (BadLocationException e) {
			return -1;
		}
	}

	@Override
	public Dimension getPreferredSize() {
		//桁数に合わせた幅、高さはテキストエリアに合わせる
		FontMetrics fm = getFontMetrics(new Font("MS ゴシック", Font.PLAIN, fontSize));
		// The width is that of the digits plus 10 px; e.g. 120 lines gives the width of "120" plus
		// 10.
		int width = fm.stringWidth(String.valueOf(textArea.getLineCount())) + 10;
		return new Dimension(width, textArea.getPreferredSize().height);
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (!getSize().equals(getPreferredSize())) revalidate();	//行数の桁や高さが変わった
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setFont(new Font("MS ゴシック", Font.PLAIN, fontSize));
		FontMetrics fm = g.getFontMetrics();
		// The baseline uses the text area's font ascent rather than the number font's, so the
		// numbers sit on the text's baselines.
		int ascent = textArea.getFontMetrics(textArea.getFont()).getAscent();
		Rectangle clip = g.getClipBounds();
		g.setColor(getForeground());
		try {
			int first = textArea.getLineOfOffset(textArea.viewToModel(new Point(0, clip.y)));
			int last = textArea.getLineOfOffset(textArea.viewToModel(new Point(0, clip.y + clip.height)));
			for (int i = first; i <= last; i++) {
				String s = String.valueOf(i + 1);
				g.drawString(s, getWidth() - fm.stringWidth(s) - 5, lineY(i) + ascent);
			}
		} catch (BadLocationException e) {}
	}
}
