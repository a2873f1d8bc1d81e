/*
 * Draws a fixed explanatory diagram: an oblique-projection box for the spindle travel range, blue
 * double-headed arrows labelled X, Z and Y, and red dots A, B and C marking machine-origin
 * positions on the box's back top edge, plus a legend. Coordinates are hard-coded pixels for the
 * 280×200 preferred size and do not scale.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;

import javax.swing.JPanel;

//機械座標系タブの説明図（主軸の可動範囲の箱、X・Y・Zの可動範囲、機械原点の位置 A・B・C）
final class KikaiGentenPanel extends JPanel {

	public KikaiGentenPanel() {
		setPreferredSize(new Dimension(280, 200));
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		//====== 可動範囲の箱（斜投影）：手前の面 (40,75)-(180,170)、奥へ (+60,-45) ======
		Stroke solid = new BasicStroke(1.5f);
		Stroke dash = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
							10.0f, new float[] {4.0f, 3.0f}, 0.0f);
		g2.setColor(new Color(230, 240, 255));
		g2.fillPolygon(new int[] {40, 100, 240, 180}, new int[] {75, 30, 30, 75}, 4);	// 上面
		g2.setColor(Color.GRAY);
		g2.setStroke(dash);						// 見えない辺
		// The hidden edges meet at the back lower corner (100,125), which is the front corner
		// (40,170) shifted by (+60,-45).
		g2.drawLine(100, 30, 100, 125);
		g2.drawLine(100, 125, 240, 125);
		g2.drawLine(100, 125, 40, 170);
		g2.setColor(Color.BLACK);
		g2.setStroke(solid);
		g2.drawRect(40, 75, 140, 95);			// 手前の面
		g2.drawPolygon(new int[] {40, 100, 240, 180}, new int[] {75, 30, 30, 75}, 4);
		g2.drawLine(240, 30, 240, 125);
		g2.drawLine(240, 125, 180, 170);

		//====== 可動範囲の寸法線（両矢印）と補助線 ======
		g2.setStroke(new BasicStroke(1.0f));
		g2.setColor(Color.GRAY);
		g2.drawLine(40, 172, 40, 189);			// X の補助線
		g2.drawLine(180, 172, 180, 189);
		g2.drawLine(38, 75, 19, 75);			// Z の補助線
		g2.drawLine(38, 170, 19, 170);
		g2.drawLine(182, 172, 193, 187);		// Y の補助線
		g2.drawLine(242, 127, 253, 142);
		g2.setColor(Color.BLUE);
		// Each row holds x1,y1,x2,y2 of one arrow: X below the front face, Z left of it, Y along
		// the receding lower-right edge.
		int[][] arrows = { {40, 184, 180, 184}, {24, 75, 24, 170}, {189, 182, 249, 137} };
		for (int[] a : arrows) {
			g2.drawLine(a[0], a[1], a[2], a[3]);
			double t = Math.atan2(a[3] - a[1], a[2] - a[0]);
			for (int e = 0; e < 2; e++) {				// 両端に矢じり
				int x = a[e * 2], y = a[e * 2 + 1];
				// The wings run 8 px from the tip at ±0.4 rad around the direction back into the
				// line, reversed by π at the second end so both heads point outward; e.g. the X
				// arrow has t=0, so at (40,184) the wings land at (47,187) and (47,181).
				double d = (e == 0) ? t : t + Math.PI;
				g2.fillPolygon(
					new int[] {x, (int)Math.round(x + 8 * Math.cos(d + 0.4)), (int)Math.round(x + 8 * Math.cos(d - 0.4))},
					new int[] {y, (int)Math.round(y + 8 * Math.sin(d + 0.4)), (int)Math.round(y + 8 * Math.sin(d - 0.4))}, 3);
			}
		}
		g2.setFont(new Font("MS ゴシック", Font.BOLD, 14));
		g2.drawString("X", 106, 198);
		g2.drawString("Z", 6, 128);
		g2.drawString("Y", 230, 176);

		//====== 機械原点の位置 A（左奥）・B（中央奥）・C（右奥） ======
		int[] ox = {100, 170, 240};
		String[] name = {"A", "B", "C"};
		String[] place = {"(左奥)", "(中央奥)", "(右奥)"};
		for (int i = 0; i < 3; i++) {
			g2.setColor(Color.RED);
			// The 9-px dot is centred on the back top edge at y=30.
			g2.fillOval(ox[i] - 4, 26, 9, 9);
			g2.setFont(new Font("MS ゴシック", Font.BOLD, 14));
			g2.drawString(name[i], ox[i] - 12, 20);
			g2.setColor(Color.BLACK);
			g2.setFont(new Font("MS ゴシック", Font.PLAIN, 10));
			g2.drawString(place[i], ox[i] - 2, 20);
		}
		g2.setColor(Color.RED);
		g2.fillOval(4, 33, 9, 9);
		g2.setColor(Color.BLACK);
		g2.setFont(new Font("MS ゴシック", Font.PLAIN, 11));
		g2.drawString("：機械原点", 14, 42);
	}
}
