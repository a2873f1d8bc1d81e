/*
 * Draws a parsed machining program as an oblique 3D tool-path view and lets the user pan and zoom
 * it with the mouse. Program data sits in row-aligned public list models. On each paint with
 * PanelMode set, drawNC replays rows 1 to drawLimitCounter: it tracks work-offset state, draws
 * each move and, with compensation on, draws an offset path built by looking ahead to the next
 * motion row. Mouse, wheel and Escape handlers change the static view state, copy it to
 * SimpleRP.scrH, scrV and scrR, and repaint. Program assignments rewrite the tool and work-offset
 * text areas, and memo strings undo that at the start of the next draw.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;

final class ncDrawPanel extends JPanel implements KeyListener, MouseListener, MouseMotionListener, MouseWheelListener{
	/**
	 * Crosshair cursor shown while the pointer is over the panel; cr2 puts the default cursor back
	 * when the pointer leaves.
	 */
	private Cursor cr1 = new Cursor(Cursor.CROSSHAIR_CURSOR);
	private Cursor cr2 = new Cursor(Cursor.DEFAULT_CURSOR);
	/**
	 * panelX/panelY follow the pointer for the crosshair. panelX1/panelY1 and panelX2/panelY2 hold
	 * the two clicked box-zoom corners. panelXX/panelYY hold the live opposite corner of the
	 * rubber band while the second click is awaited.
	 */
	private int panelX,panelY,panelX1,panelY1,panelX2,panelY2,panelXX,panelYY;
	/**
	 * Static view state read by other classes. pwidth/pheight and their halves are the panel size
	 * and centre in pixels. moveX/moveY is the projected model point that lands on the panel
	 * centre. The product scaleON times clickCounter is the box-zoom stage: 1 waits for the first
	 * corner, 2 for the second, and any other value means box zoom is idle.
	 */
	public static int pwidth,pheight,pwidthHalf,pheightHalf,moveX,moveY,scaleON,clickCounter;
	/**
	 * Pixels per model unit. The wheel handler keeps it between 0.05 and 80; box zoom only caps it
	 * at 80.
	 */
	public static double rateXY;
	public static GeometricCalculation gc;
	/**
	 * When false, paintComponent draws only the crosshair and rubber band and skips the whole
	 * program path.
	 */
	public static boolean PanelMode;
	
	/**
	 * Registers the panel as its own key and mouse listener, then binds the column lists to their
	 * models. Field initializers run before this body even though the lists are declared further
	 * down, so every JList and model used here already exists.
	 */
	public ncDrawPanel(){
		setFocusable(true);
		addKeyListener(this);
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		setBackground(Color.black);
		// On resize, refresh the size statics and the vertical positions of the small axis
		// indicator that drawNC draws in the lower-left corner.
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				pwidth = getSize().width;
				pheight = getSize().height;
				// The indicator's origin sits 15 px above the bottom edge. The Y axis is 40 px
				// long along its projected direction, and its arrowhead points sit 30 px along it,
				// 3 px to either side. Z uses tanC in place of sinB, matching how drawNC projects
				// Z. Example: pheight 621 and sinB 0.5 give opy 606 and lypy 586. Only these y
				// positions depend on the height, so the x positions are not touched here.
				opy = pheight - 15; lypy = (int)(opy - 40.0*sinB); aypy1 = (int)(opy - 30.0*sinB - 3.0*cosB);
				aypy2 = (int)(opy - 30.0*sinB + 3.0*cosB); lzpy = (int)(opy - 40.0*tanC); azpy1 = (int)(opy - 30.0*tanC - 3.0*cosC);
				azpy2 = (int)(opy - 30.0*tanC + 3.0*cosC);
				// The int cast truncates, so a 643 px width gives a centre of 321 and a 621 px
				// height gives 310.
				pwidthHalf = (int)(pwidth * 0.5);
				pheightHalf = (int)(pheight * 0.5);
				repaint();
			}
		});
		// The preferred size seeds the size statics before any resize event arrives, so drawNC
		// already has a centre to map points around.
		setPreferredSize(new Dimension(643, 621));
			pwidth = getPreferredSize().width;
			pheight = getPreferredSize().height;
			pwidthHalf = (int)(pwidth * 0.5);
			pheightHalf = (int)(pheight * 0.5);
			// Start at one pixel per unit, with the click counter at stage 1 so that setting
			// scaleON to 1 arms box zoom.
			rateXY = 1; clickCounter = 1;
			// Every column list gets the same fixed 13 px cell height, so row i sits at the same
			// vertical position in each list.
			listNumberList.setFixedCellHeight(13);
			errorNumberList.setFixedCellHeight(13);
			GG92list.setFixedCellHeight(13);
			DD00ColorList.setFixedCellHeight(13);
			DD00list.setFixedCellHeight(13);
			G43G44G49List.setFixedCellHeight(13);
			HH00ColorList.setFixedCellHeight(13);
			HH00list.setFixedCellHeight(13);
			arcSEAlist.setFixedCellHeight(13);
			toolNumberList.setFixedCellHeight(13);
			G53G59ModeList.setFixedCellHeight(13);
			GG00list.setFixedCellHeight(13);
			XXlist.setFixedCellHeight(13);
			YYlist.setFixedCellHeight(13);
			ZZlist.setFixedCellHeight(13);
			RRlist.setFixedCellHeight(13);
			IIlist.setFixedCellHeight(13);
			JJlist.setFixedCellHeight(13);
			M06List.setFixedCellHeight(13);
			SList.setFixedCellHeight(13);
			FList.setFixedCellHeight(13);
			// Bind each view to its model; drawNC reads and writes the models directly, never the
			// JList views.
			listNumberList.setModel(listNumberListModel);
			errorNumberList.setModel(errorNumberListModel);
			GG92list.setModel(GG92listModel);
			DD00list.setModel(DD00listModel);
			DD00ColorList.setModel(DD00ColorListModel);
			G43G44G49List.setModel(G43G44G49ListModel);
			HH00list.setModel(HH00listModel);
			HH00ColorList.setModel(HH00ColorListModel);
			GG00list.setModel(GG00listModel);
			G53G59ModeList.setModel(G53G59listModel);
			XXlist.setModel(XXlistModel);
			YYlist.setModel(YYlistModel);
			ZZlist.setModel(ZZlistModel);
			RRlist.setModel(RRlistModel);
			arcSEAlist.setModel(arcSEAlistModel);
			IIlist.setModel(IIlistModel);
			JJlist.setModel(JJlistModel);
			M06List.setModel(M06ListModel);
			toolNumberList.setModel(toolNumberListModel);
			SList.setModel(SListModel);
			FList.setModel(FListModel);
			// Defaults: rapid moves are drawn as a single straight line, and the compensation path
			// is drawn.
			G00mode = true;
			hoseiOnOffMode = true;
			kadouHaniZN = -600;
			kadouHaniYN = -600;
			kadouHaniXN = -600;
			// Slot 0 of the work-offset arrays is the G53 machine system. It is held at zero here,
			// so selecting it offsets the drawing only by drawStartPoint.
			G54G59X[0] = 0;
			G54G59Y[0] = 0;
			G54G59Z[0] = 0;
			setToolTipText("ﾏｳｽﾎｲｰﾙで拡大/縮小");
			
	}
	
	
	/**
	 * Escape cancels a box zoom in progress by returning to stage 1 with scaleON cleared. The
	 * repaint removes the rubber band from the screen.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
			clickCounter = 1;
			scaleON = 0;
			repaint();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {}

	@Override
	public void keyTyped(KeyEvent e) {}

	@Override
	public void mouseMoved(MouseEvent e) {
		panelX = e.getX();
		panelY = e.getY();
		// In stage 2 the pointer also becomes the free corner of the rubber band that
		// paintComponent draws from the first clicked corner.
		if(scaleON * clickCounter == 2){
			panelXX = e.getX();
			panelYY = e.getY();
		}
		repaint();
	}

	/**
	 * Two-click box zoom. In stage 1 a click stores one corner and raises clickCounter, so the
	 * product with scaleON becomes 2. In stage 2 the view is centred on the box and scaled to fill
	 * the panel, and box zoom is then switched off. Clicks at any other stage are ignored.
	 */
	@Override
	public void mouseClicked(MouseEvent event) {
		if(scaleON * clickCounter == 1){
			panelX1 = event.getX();
			panelY1 = event.getY();
			clickCounter++;
		}else if(scaleON * clickCounter == 2){
			panelX2 = event.getX();
			panelY2 = event.getY();
			// Shift the centre by the box centre's pixel distance from the panel centre, converted
			// to model units by dividing by rateXY. Example: corners at x 100 and 300 give a
			// centre of 200. With pwidthHalf 321 and rateXY 2 the shift is (200-321)/2 = -60.5, so
			// moveX 0 becomes -60 after the int cast truncates toward zero.
			moveX = (int)(moveX + ((panelX1 + panelX2) / 2.0 - pwidthHalf)  / rateXY);
			SimpleRP.scrH.setValue(moveX);
			moveY = (int)(moveY + ((panelY1 + panelY2) / 2.0 - pheightHalf) / rateXY);
			SimpleRP.scrV.setValue(moveY);
			// Fit along the axis where the box leaves less slack. Example: a 200 by 100 box in a
			// 643 by 621 panel leaves 443 and 521, so the width decides and rateXY is multiplied
			// by 643/200 = 3.215. If the chosen side has zero length, double division gives
			// Infinity, which the cap below turns into 80.
			if((pwidth - Math.abs((panelX2 - panelX1)))<= (pheight - Math.abs((panelY2 - panelY1)))){
				rateXY = rateXY * pwidth  / Math.abs((panelX2 - panelX1));
			}else{
				rateXY = rateXY * pheight / Math.abs((panelY2 - panelY1));
			}
			if(rateXY>80.0){
				rateXY = 80.0;
			}
			// SimpleRP.scrR receives the scale in hundredths, rounded half up; 3.215 becomes 322.
			SimpleRP.scrR.setValue((int)Math.round(rateXY * 100));
			repaint();
			// Back to stage 1 with scaleON cleared, so another box zoom needs scaleON set to 1
			// again by whatever arms it.
			clickCounter = 1;
			scaleON = 0;
		}
	}

	@Override
	public void mouseDragged(MouseEvent event) {}

	@Override
	public void mousePressed(MouseEvent event) {}

	@Override
	public void mouseReleased(MouseEvent event) {}

	/**
	 * Entering shows the crosshair and takes keyboard focus, so Escape reaches keyPressed without
	 * the user clicking first.
	 */
	@Override
	public void mouseEntered(MouseEvent event) {
		setCursor(cr1);
		requestFocus();
	}

	@Override
	public void mouseExited(MouseEvent event) {
		setCursor(cr2);
	}

	/**
	 * Wheel zoom about the pointer. Each notch changes rateXY by 0.1 and moves the centre toward
	 * the pointer when zooming in. It also cancels any box zoom in progress.
	 */
	@Override
	public void mouseWheelMoved(MouseWheelEvent event) {
		int wheelRotation = event.getWheelRotation();
		// The shift is the pointer's pixel offset from the centre times the notch count, divided
		// by 10 times rateXY. Example: rateXY 1, pointer 100 px right of centre, one notch away
		// from the user (rotation -1). Then moveX grows by (321-421)·(-1)/10 = 10, and rateXY
		// below becomes 1.1.
		moveX = (int)(moveX + ((pwidthHalf  - event.getX()) * wheelRotation / (  10 * rateXY)));
		SimpleRP.scrH.setValue(moveX);
		moveY = (int)(moveY + ((pheightHalf - event.getY()) * wheelRotation / (  10 * rateXY)));
		SimpleRP.scrV.setValue(moveY);
		// Additive step, so positive rotation zooms out. From 0.1 one more outward notch gives
		// 0.0, which the clamp raises to 0.05.
		rateXY = rateXY - wheelRotation / 10.0;
		if(rateXY<0.05){
			rateXY = 0.05;
		}else if(rateXY>80.0){
			rateXY = 80.0;
		}
		SimpleRP.scrR.setValue((int)Math.round(rateXY * 100));
		clickCounter = 1;
		scaleON = 0;
		repaint();
	}

	/**
	 * Paint order: background from super, the gray crosshair, the white rubber band during
	 * box-zoom stage 2, and finally the program path.
	 */
	@Override
	final public void paintComponent(Graphics g1){
		super.paintComponent(g1);
		g1.setColor(Color.gray);
		// Four 1387 px arms leave a 26 px gap centred on the pointer, so the crosshair does not
		// cover the point under the cursor.
		g1.drawLine(panelX - 1400, panelY, panelX - 13, panelY);
		g1.drawLine(panelX + 13, panelY, panelX + 1400, panelY);
		g1.drawLine(panelX, panelY + 1400, panelX, panelY + 13);
		g1.drawLine(panelX, panelY - 13, panelX, panelY - 1400);
		if(scaleON * clickCounter == 2){
			g1.setColor(Color.white);
			// Rectangle outline from the first clicked corner to the live pointer corner, drawn as
			// four separate lines.
			g1.drawLine(panelX1, panelY1, panelX1, panelYY);
			g1.drawLine(panelX1, panelY1, panelXX, panelY1);
			g1.drawLine(panelX1, panelYY, panelXX, panelYY);
			g1.drawLine(panelXX, panelY1, panelXX, panelYY);
		}
		if(PanelMode){
			drawNC(g1);
		}
	}

	/**
	 * Row-aligned columns: row i of every model describes the same program entry. drawNC draws
	 * rows from 1 upward and reads row 0 only as the previous row of row 1, or for tool text when
	 * nothing is drawn.
	 */
	public JList<Integer> listNumberList = new JList<>();
	public DefaultListModel<Integer> listNumberListModel = new DefaultListModel<>();
	public JList<String> errorNumberList = new JList<>();
	public DefaultListModel<String> errorNumberListModel = new DefaultListModel<>();
	public JList<String> GG92list = new JList<>();
	public DefaultListModel<String> GG92listModel = new DefaultListModel<>();
	/**
	 * DD00 holds the compensation amount for the row. A negative amount is drawn as its magnitude
	 * with the side swapped.
	 */
	public JList<Double> DD00list = new JList<>();
	public DefaultListModel<Double> DD00listModel = new DefaultListModel<>();
	/**
	 * Whole-string column: the first two characters parse as the compensation code (40, 41, 42 and
	 * so on). The text from index 3 parses as the number that indexes clr, clg and clb and appears
	 * on the radius info line.
	 */
	public JList<String> DD00ColorList = new JList<>();
	public DefaultListModel<String> DD00ColorListModel = new DefaultListModel<>();
	/**
	 * For motion rows drawNC reads this column as the move's direction angle in radians and keeps
	 * it as incAngle1. Two exact marker values in it single out special rows, which are handled
	 * separately.
	 */
	public JList<Double> G43G44G49List = new JList<>();
	public DefaultListModel<Double> G43G44G49ListModel = new DefaultListModel<>();
	public JList<String> HH00ColorList = new JList<>();
	public DefaultListModel<String> HH00ColorListModel = new DefaultListModel<>();
	public JList<Double> HH00list = new JList<>();
	public DefaultListModel<Double> HH00listModel = new DefaultListModel<>();
	/**
	 * Each entry is a "start,end" pair of angles in radians. The arc branches split it at the
	 * first comma and parse both halves, so both must be numbers.
	 */
	public JList<String> arcSEAlist = new JList<>();
	public DefaultListModel<String> arcSEAlistModel = new DefaultListModel<>();
	/**
	 * Holds 53 to 59 on rows that select a coordinate system; drawNC treats -1 as no selection on
	 * that row.
	 */
	public JList<Integer> G53G59ModeList = new JList<>();
	public DefaultListModel<Integer> G53G59listModel = new DefaultListModel<>();
	public JList<Integer> GG00list = new JList<>();
	public DefaultListModel<Integer> GG00listModel = new DefaultListModel<>();
	public JList<Double> XXlist = new JList<>();
	public DefaultListModel<Double> XXlistModel = new DefaultListModel<>();
	public JList<Double> YYlist = new JList<>();
	public DefaultListModel<Double> YYlistModel = new DefaultListModel<>();
	public JList<Double> ZZlist = new JList<>();
	public DefaultListModel<Double> ZZlistModel = new DefaultListModel<>();
	public JList<Double> RRlist = new JList<>();
	public DefaultListModel<Double> RRlistModel = new DefaultListModel<>();
	public JList<Double> IIlist = new JList<>();
	public DefaultListModel<Double> IIlistModel = new DefaultListModel<>();
	public JList<Double> JJlist = new JList<>();
	public DefaultListModel<Double> JJlistModel = new DefaultListModel<>();
	/**
	 * M06 text: drawNC parses it from index 3 as the tool length that lifts the tool marker, and
	 * shows the whole string after a T on the tool info line.
	 */
	public JList<String> M06List = new JList<>();
	public DefaultListModel<String> M06ListModel = new DefaultListModel<>();
	public JList<String> toolNumberList = new JList<>();
	public DefaultListModel<String> toolNumberListModel = new DefaultListModel<>();
	public JList<String> SList = new JList<>();
	public DefaultListModel<String> SListModel = new DefaultListModel<>();
	public JList<String> FList = new JList<>();
	public DefaultListModel<String> FListModel = new DefaultListModel<>();
	/**
	 * d2c1index is the starting coordinate-system slot, from 0 to 6. g92lisize bounds every
	 * look-ahead index. drawLimitCounter is the last row the replay draws.
	 */
	public static int d2c1index,g92lisize,drawLimitCounter;
	/**
	 * Look-ahead counter kept across rows and paints. It is set to the number of rows consumed
	 * ahead, and then decremented after each row, so those rows do not redraw the compensated path
	 * a second time.
	 */
	private static int addLineNum;
	public static boolean G00mode;
	/**
	 * Angular step in radians, about 4 degrees, used by every stepped arc, so a half circle is
	 * drawn as roughly 45 chords.
	 */
	private final double stepangle = 0.07;
	/**
	 * hdrwm, hhrwm and wrwm record that program assignments rewrote the tool or work-offset
	 * fields, so the next drawNC restores them from the memos first. hoseiCornerMode switches
	 * corner handling from straight extensions to arcs.
	 */
	public static boolean hoseiOnOffMode,hoseiCornerMode,hdrwm,hhrwm,wrwm;
	/**
	 * drawStartPoint is subtracted from every work offset, so the drawing is relative to it.
	 */
	public static double drawStartPointX,drawStartPointY,drawStartPointZ,kadouHaniXN,kadouHaniXP,kadouHaniYN,kadouHaniYP,kadouHaniZN,kadouHaniZP;
	/**
	 * Slots used during this draw; each flagged slot gets an origin marker after the path is
	 * drawn.
	 */
	private boolean[] modG54G59 = new boolean[7];
	/**
	 * Work offsets per slot: index 0 is G53, indexes 1 to 6 are G54 to G59, matching IGG54_Offset
	 * minus 53.
	 */
	public static double[] G54G59X = new double[7];
	public static double[] G54G59Y = new double[7];
	public static double[] G54G59Z = new double[7];
	public static String mojiZ;
	public static int mzpxh,mzpyh;
	/**
	 * Projection factors: a point (X, Y, Z) is drawn at X·cosA + Y·cosB + Z·cosC across and Y·sinB
	 * + Z·tanC up. cosC2 is not read in this file.
	 */
	public static double cosA,cosB,cosC,cosC2,sinB,tanC;
	/**
	 * Machine frame corners in projected units. drawNC subtracts the x values from the screen
	 * origin and adds the y values, so their signs run opposite to projected coordinates.
	 */
	public static int kikaiGentenX,kikaiWakuX1,kikaiWakuX2,kikaiWakuX3,kikaiWakuX4,kikaiWakuX5;
	public int kikaiWakuX6,kikaiWakuX7,kikaiWakuX8,kikaiGentenY,kikaiWakuY1,kikaiWakuY2,kikaiWakuY3,kikaiWakuY4,opy,lypy,lypx,lzpx;
	public int aypy1,aypy2,lzpy,azpx1,azpx2,azpy1,azpy2,aypx1,aypx2;
	/**
	 * Arc state shared between a row's move branch and the compensation code that follows it.
	 * centerXX/centerYY and arcRR start as the programmed centre and radius, arcRR is then
	 * replaced by element 2 from gc.getArcHoseiEPXY, and hPointX2/Y2 keep elements 0 and 1.
	 * incAngle1 is the incoming direction.
	 */
	private double arcRR,centerXX,centerYY,hPointX2,hPointY2,incAngle1;
	public toolDparaPanel toolDP;
	public JTextArea[] toolDTF = new JTextArea[11];
	/**
	 * Colour channels indexed by the compensation number parsed from DD00Color; each index used by
	 * the program must exist in all three arrays.
	 */
	public int[] clr,clg,clb;
	/**
	 * Saved texts copied back into toolDTF and toolLTF before each replay; slots 1 to 10 are used,
	 * slot 0 is not.
	 */
	public String[] toolDTFmemo = new String[11];
	public JTextArea[] toolLTF = new JTextArea[11];
	public String[] toolLTFmemo = new String[11];
	public JTextArea g54Tf1,g54Tf2,g54Tf3,g55Tf4,g55Tf5,g55Tf6,g56Tf7,g56Tf8,g56Tf9;
	public JTextArea g57Tf10,g57Tf11,g57Tf12,g58Tf13,g58Tf14,g58Tf15,g59Tf16,g59Tf17,g59Tf18;
	/**
	 * Saved texts for the eighteen work-offset text areas. When wrwm is set they are copied back
	 * and also re-parsed into the offset arrays.
	 */
	public String G54SPXmemo,G54SPYmemo,G54SPZmemo,G55SPXmemo,G55SPYmemo,G55SPZmemo,G56SPXmemo,G56SPYmemo,G56SPZmemo;
	public String G57SPXmemo,G57SPYmemo,G57SPZmemo,G58SPXmemo,G58SPYmemo,G58SPZmemo,G59SPXmemo,G59SPYmemo,G59SPZmemo;
	
	/**
	 * Parses as a double, then truncates toward zero, so "2001.7" gives 2001 and "-3.9" gives -3.
	 * Text that is not a number gives 0.
	 */
	private final static int pInt(String stri){int wi;try{wi=(int)Double.parseDouble(stri);}catch(NumberFormatException e){wi=0;}return wi;} //String→int
	/**
	 * Same parse, with 0.0 as the fallback for text that is not a number.
	 */
	private final static double pDouble(String stri){double wd;try{wd=Double.parseDouble(stri);}catch(NumberFormatException e){wd=0.0;}return wd;}

	public final void drawNC(Graphics gcp){
		// Replay starts at row 1, so row 0 is never drawn but can still be read as the previous
		// row.
		int counter=1;
		// 0 means off, 1 means the start is held off until a later row, 2 means the offset path is
		// being drawn.
		int hoseiStep=0;			// 補正状態
		int G40t41t42Tmp=40;		// 有効な補正方向
		int G40t41t42TmpM=40;		// 指令された補正方向
		// Set to 1 when a 41 or 42 code arrives while a side is already active. The start branch
		// then continues from the last compensated point instead of from the programmed start.
		int G40t41t42TmpA=0;
		int g52FlagX=0;				// G52有効フラグ
		int g52FlagY=0;
		int g52FlagZ=0;
		double spArmsMemoX=0.0;		// G52指令値
		double spArmsMemoY=0.0;
		double spArmsMemoZ=0.0;
		double spArmsIncX=0.0;		// G52変化量
		double spArmsIncY=0.0;
		double spArmsIncZ=0.0;
		double spSXpos=0.0;	// 始点X
		double spSYpos=0.0;	// 始点Y
		double spSZpos=0.0;	// 始点Z
		double spEXpos=0.0;	// 終点X
		double spEYpos=0.0;	// 終点Y
		double spEZpos=0.0;	// 終点Z
		double spSXpos1=0.0;	// 表示始点X
		double spSYpos1=0.0;	// 表示始点Y
		// Projected positions are accumulated rather than recomputed from absolute coordinates, so
		// every move branch must leave spCXMemo/spCYMemo at its own end for the next segment to
		// join it.
		double spCXMemo=0.0;	// 表示終点X
		double spCYMemo=0.0;	// 表示終点Y
		double spRadiHosei_E1=0.0;	// 径補正量
		double spspMemoX=0.0;	// 補正経路の前回点X
		double spspMemoY=0.0;	// 補正経路の前回点Y
		double compOutX=0.0;	// 補正経路の終点X
		double compOutY=0.0;	// 補正経路の終点Y
		double spHCXMemo=0.0;	// 補正経路の表示点X
		double spHCYMemo=0.0;	// 補正経路の表示点Y

		/** 工具形状メモを表示欄に戻す */
		if(hdrwm){	toolDTF[1].setText(toolDTFmemo[1]);
					// Restore before the replay so assignments made by the program on the previous
					// paint do not carry over; the replay sets these flags again whenever it meets
					// such an assignment.
					toolDTF[2].setText(toolDTFmemo[2]);
					toolDTF[3].setText(toolDTFmemo[3]);
					toolDTF[4].setText(toolDTFmemo[4]);
					toolDTF[5].setText(toolDTFmemo[5]);
					toolDTF[6].setText(toolDTFmemo[6]);
					toolDTF[7].setText(toolDTFmemo[7]);
					toolDTF[8].setText(toolDTFmemo[8]);
					toolDTF[9].setText(toolDTFmemo[9]);
					toolDTF[10].setText(toolDTFmemo[10]);
		}
		if(hhrwm){	toolLTF[1].setText(toolLTFmemo[1]);
					toolLTF[2].setText(toolLTFmemo[2]);
					toolLTF[3].setText(toolLTFmemo[3]);
					toolLTF[4].setText(toolLTFmemo[4]);
					toolLTF[5].setText(toolLTFmemo[5]);
					toolLTF[6].setText(toolLTFmemo[6]);
					toolLTF[7].setText(toolLTFmemo[7]);
					toolLTF[8].setText(toolLTFmemo[8]);
					toolLTF[9].setText(toolLTFmemo[9]);
					toolLTF[10].setText(toolLTFmemo[10]);
		}
		/** 座標系補正メモを表示欄と座標値に戻す */
		if(wrwm){
			// The text areas get their memo strings back, and the numeric offsets below are
			// re-parsed from the same strings. Double.parseDouble has no fallback here, unlike
			// pDouble, so the memos must hold numbers.
			g54Tf1.setText(G54SPXmemo);
			g54Tf2.setText(G54SPYmemo);
			g54Tf3.setText(G54SPZmemo);
			g55Tf4.setText(G55SPXmemo);
			g55Tf5.setText(G55SPYmemo);
			g55Tf6.setText(G55SPZmemo);
			g56Tf7.setText(G56SPXmemo);
			g56Tf8.setText(G56SPYmemo);
			g56Tf9.setText(G56SPZmemo);
			g57Tf10.setText(G57SPXmemo);
			g57Tf11.setText(G57SPYmemo);
			g57Tf12.setText(G57SPZmemo);
			g58Tf13.setText(G58SPXmemo);
			g58Tf14.setText(G58SPYmemo);
			g58Tf15.setText(G58SPZmemo);
			g59Tf16.setText(G59SPXmemo);
			g59Tf17.setText(G59SPYmemo);
			g59Tf18.setText(G59SPZmemo);
			G54G59X[1]=Double.parseDouble(G54SPXmemo);G54G59Y[1]=Double.parseDouble(G54SPYmemo);G54G59Z[1]=Double.parseDouble(G54SPZmemo);
			G54G59X[2]=Double.parseDouble(G55SPXmemo);G54G59Y[2]=Double.parseDouble(G55SPYmemo);G54G59Z[2]=Double.parseDouble(G55SPZmemo);
			G54G59X[3]=Double.parseDouble(G56SPXmemo);G54G59Y[3]=Double.parseDouble(G56SPYmemo);G54G59Z[3]=Double.parseDouble(G56SPZmemo);
			G54G59X[4]=Double.parseDouble(G57SPXmemo);G54G59Y[4]=Double.parseDouble(G57SPYmemo);G54G59Z[4]=Double.parseDouble(G57SPZmemo);
			G54G59X[5]=Double.parseDouble(G58SPXmemo);G54G59Y[5]=Double.parseDouble(G58SPYmemo);G54G59Z[5]=Double.parseDouble(G58SPZmemo);
			G54G59X[6]=Double.parseDouble(G59SPXmemo);G54G59Y[6]=Double.parseDouble(G59SPYmemo);G54G59Z[6]=Double.parseDouble(G59SPZmemo);
		}
		/** G5*指令フラグをクリアーする */
		Arrays.fill(modG54G59, false);
		// Each replay starts with only the selected slot marked; G53 to G59 rows mark more slots
		// as they are met.
		modG54G59[d2c1index]=true;
		// 座標系オフセット初期化
		int IGG54_Offset = d2c1index+53;
		// Axis flags: 1 means the current system's offset is applied on that axis. -1 means a
		// system was just selected and waits for that axis letter to appear. 0 means G92 or G52
		// has taken over. The flags are multiplied with IGG54_Offset or with indexOf+1, so one
		// comparison tests the system and the state together.
		int x003option_Flag =1;				// 座標系オフセットフラグ
		int y003option_Flag =1;
		int z003option_Flag =1;
		// Starting offset is the selected work offset minus drawStartPoint; for slot 0, which
		// holds zero, it is just -drawStartPoint.
		double xoffset = G54G59X[d2c1index]-drawStartPointX;
		double yoffset = G54G59Y[d2c1index]-drawStartPointY;
		double zoffset = G54G59Z[d2c1index]-drawStartPointZ;
		gcp.setColor(Color.blue);
		// Screen position of the projected origin. A projected point (cx, cy) is drawn at (xyzx +
		// cx·rateXY, xyzy - cy·rateXY), with y subtracted because screen y grows downward.
		// Example: pwidthHalf 321, moveX 10 and rateXY 2 give xyzx 301.
		double xyzx = pwidthHalf - moveX*rateXY;
		double xyzy = pheightHalf - moveY*rateXY;

		// 機械枠表示
		int lxAxis1 = (int)(xyzx - kikaiWakuX1 *rateXY);
		int lxAxis2 = (int)(xyzx - kikaiWakuX2 *rateXY);
		int lxAxis3 = (int)(xyzx - kikaiWakuX3 *rateXY);
		int lxAxis4 = (int)(xyzx - kikaiWakuX4 *rateXY);
		int lxAxis5 = (int)(xyzx - kikaiWakuX5 *rateXY);
		int lxAxis6 = (int)(xyzx - kikaiWakuX6 *rateXY);
		int lxAxis7 = (int)(xyzx - kikaiWakuX7 *rateXY);
		int lxAxis8 = (int)(xyzx - kikaiWakuX8 *rateXY);
		int lyAxis1 = (int)(xyzy + kikaiWakuY1 *rateXY);
		int lyAxis2 = (int)(xyzy + kikaiWakuY2 *rateXY);
		int lyAxis3 = (int)(xyzy + kikaiWakuY3 *rateXY);
		int lyAxis4 = (int)(xyzy + kikaiWakuY4 *rateXY);
		// Twelve frame edges: these four join the x pairs at each of the four y levels, and the
		// eight below connect those levels into a box.
		gcp.drawLine(lxAxis1,lyAxis1,lxAxis2,lyAxis1);
		gcp.drawLine(lxAxis3,lyAxis2,lxAxis4,lyAxis2);
		gcp.drawLine(lxAxis5,lyAxis3,lxAxis6,lyAxis3);
		gcp.drawLine(lxAxis7,lyAxis4,lxAxis8,lyAxis4);
		gcp.drawLine(lxAxis1,lyAxis1,lxAxis3,lyAxis2);
		gcp.drawLine(lxAxis2,lyAxis1,lxAxis4,lyAxis2);
		gcp.drawLine(lxAxis5,lyAxis3,lxAxis7,lyAxis4);
		gcp.drawLine(lxAxis6,lyAxis3,lxAxis8,lyAxis4);
		gcp.drawLine(lxAxis1,lyAxis1,lxAxis5,lyAxis3);
		gcp.drawLine(lxAxis2,lyAxis1,lxAxis6,lyAxis3);
		gcp.drawLine(lxAxis3,lyAxis2,lxAxis7,lyAxis4);
		gcp.drawLine(lxAxis4,lyAxis2,lxAxis8,lyAxis4);

		// 機械原点
		int axpx = (int)(xyzx - kikaiGentenX*rateXY - 9.0);
		int aypx = (int)(xyzy + kikaiGentenY*rateXY - 9.0);
		// The 18 px marker box starts 9 px up and left of the origin, so it is centred there. The
		// outer ring is 22 px, and two filled quarters cover 0-90 and 180-270 degrees.
		gcp.drawOval(axpx+1,aypx+1,16,16);
		gcp.drawOval(axpx-2,aypx-2,22,22);
		gcp.fillArc(axpx,aypx,18,18,0,90);
		gcp.fillArc(axpx,aypx,18,18,180,90);
		gcp.setColor(Color.white);
		gcp.drawString("機械原点＆ﾘﾌｧﾚﾝｽ点",axpx+22,aypx+22);

/** ----------------------------------------------- */
/** NCデーター工具路グラフィック表示*/
/** ----------------------------------------------- */
		while(drawLimitCounter >= counter){
			// Rows whose II value equals this exact constant are skipped entirely, compensation
			// included. counter and addLineNum still advance for them.
			if(IIlistModel.get(counter).doubleValue() != 99000.00099){
				int negRFlag=0;		// 半径が負の円弧
				/** 指令文字列読み取る個所*/
				String GG92 = GG92listModel.get(counter);
				// Motion code for the row; the dispatch below handles 0, 1, 2, 3, 73, 92 and 52
				// and draws no move for any other value.
				int GG00 = GG00listModel.get(counter).intValue();
				double RR = RRlistModel.get(counter).doubleValue();

				// Coordinate-system selection: mark the slot for its origin marker and set all
				// three axis flags to -1. The new offset is then applied per axis, on the first
				// row whose text contains that axis letter.
				if(G53G59listModel.get(counter).intValue() != -1){
					// G53〜G59の処理
					modG54G59[G53G59listModel.get(counter).intValue()-53] = true;	// 現在の指令ＦＬＡＧ
					IGG54_Offset = G53G59listModel.get(counter).intValue();
					z003option_Flag=-1;
					y003option_Flag=-1;
					x003option_Flag=-1;
				}else if(GG92.indexOf("#")==0 && GG92.indexOf("=")>=2){
					// 変数代入処理
					int DofTIndex=GG92.indexOf("=");
					// 設定番号を求める
					int setNumber=pInt(GG92.substring(1,DofTIndex));
					/** セミコロンを取る*/
					String vlValue = GG92.replaceAll(";","").substring(DofTIndex+1);
					// Assignment text has the form "#n=value". Example: "#2003=12.5;" gives
					// setNumber 2003 and vlValue "12.5", which goes into toolLTF[3]. 2001-2010
					// fill toolLTF and 2401-2410 fill toolDTF. 5221-5323 fill the six work
					// offsets, with X, Y and Z at base+1, +2 and +3 and a base that rises by 20
					// per system. Other numbers change nothing.
					if( setNumber >= 2001 && setNumber <= 2010 ){
						toolLTF[setNumber-2000].setText(vlValue);
						hhrwm = true;
						// 長さ形状補正のみ
						if(G43G44G49ListModel.get(counter).doubleValue() == -434343.434343){
							double dmhzdeltaToolHosei = HH00listModel.get(counter).doubleValue() - HH00listModel.get(counter-1).doubleValue();
							zoffset = zoffset + dmhzdeltaToolHosei;
							gcp.drawLine(
								(int)(xyzx + spHCXMemo*rateXY),(int)(xyzy - spHCYMemo*rateXY),
								(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - (spHCYMemo+dmhzdeltaToolHosei * tanC)*rateXY));
							spHCYMemo = spHCYMemo + dmhzdeltaToolHosei * tanC;
						}
					}
					else if( setNumber >= 2401 && setNumber <= 2410 ){
						toolDTF[setNumber-2400].setText(vlValue);
						hdrwm = true;
					}
					else if(setNumber==5221){g54Tf1.setText(vlValue);G54G59X[1]=pDouble(vlValue);wrwm=true;
						// Applied at once only if G54 is the active system and the X flag is 1.
						// With the flag at -1 the product is -54, and the pending update on the
						// next row with an X reads the new array value anyway.
						if(IGG54_Offset * x003option_Flag == 54){ xoffset = G54G59X[1]-drawStartPointX;}}
					else if(setNumber==5222){g54Tf2.setText(vlValue);G54G59Y[1]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * y003option_Flag == 54){ yoffset = G54G59Y[1]-drawStartPointY;}}
					else if(setNumber==5223){g54Tf3.setText(vlValue);G54G59Z[1]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * z003option_Flag == 54){ zoffset = G54G59Z[1]-drawStartPointZ;}}

					else if(setNumber==5241){g55Tf4.setText(vlValue);G54G59X[2]=pDouble(vlValue);wrwm=true;
						// Same rule for G55 in slot 2; the remaining bases (5260, 5280, 5300,
						// 5320) map to slots 3 to 6 the same way.
						if(IGG54_Offset * x003option_Flag == 55){ xoffset = G54G59X[2]-drawStartPointX;}}
					else if(setNumber==5242){g55Tf5.setText(vlValue);G54G59Y[2]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * y003option_Flag == 55){ yoffset = G54G59Y[2]-drawStartPointY;}}
					else if(setNumber==5243){g55Tf6.setText(vlValue);G54G59Z[2]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * z003option_Flag == 55){ zoffset = G54G59Z[2]-drawStartPointZ;}}

					else if(setNumber==5261){g56Tf7.setText(vlValue);G54G59X[3]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * x003option_Flag == 56){ xoffset = G54G59X[3]-drawStartPointX;}}
					else if(setNumber==5262){g56Tf8.setText(vlValue);G54G59Y[3]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * y003option_Flag == 56){ yoffset = G54G59Y[3]-drawStartPointY;}}
					else if(setNumber==5263){g56Tf9.setText(vlValue);G54G59Z[3]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * z003option_Flag == 56){ zoffset = G54G59Z[3]-drawStartPointZ;}}

					else if(setNumber==5281){g57Tf10.setText(vlValue);G54G59X[4]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * x003option_Flag == 57){ xoffset = G54G59X[4]-drawStartPointX;}}
					else if(setNumber==5282){g57Tf11.setText(vlValue);G54G59Y[4]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * y003option_Flag == 57){ yoffset = G54G59Y[4]-drawStartPointY;}}
					else if(setNumber==5283){g57Tf12.setText(vlValue);G54G59Z[4]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * z003option_Flag == 57){ zoffset = G54G59Z[4]-drawStartPointZ;}}

					else if(setNumber==5301){g58Tf13.setText(vlValue);G54G59X[5]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * x003option_Flag == 58){ xoffset = G54G59X[5]-drawStartPointX;}}
					else if(setNumber==5302){g58Tf14.setText(vlValue);G54G59Y[5]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * y003option_Flag == 58){ yoffset = G54G59Y[5]-drawStartPointY;}}
					else if(setNumber==5303){g58Tf15.setText(vlValue);G54G59Z[5]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * z003option_Flag == 58){ zoffset = G54G59Z[5]-drawStartPointZ;}}

					else if(setNumber==5321){g59Tf16.setText(vlValue);G54G59X[6]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * x003option_Flag == 59){ xoffset = G54G59X[6]-drawStartPointX;}}
					else if(setNumber==5322){g59Tf17.setText(vlValue);G54G59Y[6]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * y003option_Flag == 59){ yoffset = G54G59Y[6]-drawStartPointY;}}
					else if(setNumber==5323){g59Tf18.setText(vlValue);G54G59Z[6]=pDouble(vlValue);wrwm=true;
						if(IGG54_Offset * z003option_Flag == 59){ zoffset = G54G59Z[6]-drawStartPointZ;}}
				}else if(G43G44G49ListModel.get(counter).doubleValue() == 2.822822822822823E8){
					// G52取消
					hoseiStep = 0;
					// On rows carrying this exact marker, compensation is switched off. For each
					// axis letter present whose G52 shift is active, the whole stored shift is
					// taken back out of the offset and its flag cleared.
					if(g52FlagX != 0 && GG92.indexOf("X") != -1){
						xoffset = xoffset - spArmsMemoX;	// G52の全量を取消す
						spArmsMemoX = 0.0;
						g52FlagX = 0;
					}
					if(g52FlagY != 0 && GG92.indexOf("Y") != -1){
						yoffset = yoffset - spArmsMemoY;	// G52の全量を取消す
						spArmsMemoY = 0.0;
						g52FlagY = 0;
					}
					if(g52FlagZ != 0 && GG92.indexOf("Z") != -1){
						zoffset = zoffset - spArmsMemoZ;	// G52の全量を取消す
						spArmsMemoZ = 0.0;
						g52FlagZ = 0;
					}
				}

				/** 座標系オフセット--------------------------------------*/
				if(IGG54_Offset >=53){
					// indexOf+1 is 0 when the letter is absent and positive when it is present, so
					// the product is negative only when X appears while the X flag is -1. Example:
					// after a G55 row (flags -1), a row with "X10." applies slot 2's X; a row with
					// only "Y5." leaves X pending. This block is skipped while IGG54_Offset is 0
					// after G92 or G52.
					if(((GG92.indexOf("X")+1) * x003option_Flag) < 0){
						xoffset = G54G59X[IGG54_Offset-53]-drawStartPointX;
						x003option_Flag = 1;
						spArmsMemoX = 0.0; g52FlagX = 0;	// 座標系の切替えでG52も外れる
					}
					if(((GG92.indexOf("Y")+1) * y003option_Flag) < 0){
						yoffset = G54G59Y[IGG54_Offset-53]-drawStartPointY;
						y003option_Flag = 1;
						spArmsMemoY = 0.0; g52FlagY = 0;	// 座標系の切替えでG52も外れる
					}
					if(((GG92.indexOf("Z")+1) * z003option_Flag) < 0){
						zoffset = G54G59Z[IGG54_Offset-53]-drawStartPointZ;
						z003option_Flag = 1;
						spArmsMemoZ = 0.0; g52FlagZ = 0;	// 座標系の切替えでG52も外れる
					}
				}

				// Motion dispatch: 0 is rapid (cyan) and 1 is feed (yellow); 2 and 3 are arcs, 73
				// is a drilling cycle, and 92 and 52 change offsets. Compensation below runs
				// whatever this dispatch did.
				if(GG00 == 0){
					/** 高速送り線*/
					gcp.setColor(Color.cyan);
					spSXpos=spEXpos;spSYpos=spEYpos;spSZpos=spEZpos;	// 今回始点=前回終点
					// End point is the programmed value plus the current offset. The previous end
					// became the start just before this, so consecutive moves chain end to start.
					spEXpos=XXlistModel.get(counter).doubleValue()+xoffset;
					spEYpos=YYlistModel.get(counter).doubleValue()+yoffset;
					spEZpos=ZZlistModel.get(counter).doubleValue()+zoffset;
					spSXpos1=spCXMemo;
					spSYpos1=spCYMemo;
					double spDYpos = spEYpos - spSYpos;		// Y増分
					double spDZpos = spEZpos - spSZpos;		// Z増分
					// G00mode draws the rapid as one straight projected line. Otherwise it is
					// split into a 45-degree leg covering the smaller XY component, carrying all
					// of the Z change, and a straight leg for the rest.
					if(G00mode){
						/** 斜め線１本表示モード*/
						spCXMemo = spSXpos1+(spEXpos-spSXpos)*cosA+spDYpos*cosB+spDZpos*cosC;
						spCYMemo = spSYpos1+spDYpos*sinB+spDZpos*tanC;
						gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),(int)(xyzx + spCXMemo*rateXY), (int)(xyzy - spCYMemo*rateXY));
					}else{
						/** 斜め45度部分と残りの直線部分に分解して表示*/
						int switchXY=1;
						double spXYack=spEXpos-spSXpos;
						double spDXpos;
						double spDYrest;
						// Example: from (0, 0) to (10, 4) the legs go to (4, 4), then along X to
						// (10, 4). From (0, 0) to (3, -8), switchXY is -1, so the legs go to (3,
						// -3), then along Y to (3, -8). The sign switch keeps the diagonal leg
						// pointing the same way as the move.
						if(Math.abs(spXYack) >= Math.abs(spDYpos)){
							// x絶対値　＞＝　ｙ絶対値　の時
							if(spXYack < 0.0){
								switchXY=-1;
							}
							spXYack=Math.abs(spDYpos)*switchXY;
							spDXpos = spEXpos - (spSXpos + spXYack);			// Ｘ残り量
							spDYrest = 0.0;
						}else{
							// x絶対値　＜　ｙ絶対値　の時
							if(spDYpos < 0.0){
								switchXY=-1;
							}
							spDYpos=Math.abs(spXYack)*switchXY;
							spDXpos = 0.0;
							spDYrest = spEYpos - (spSYpos + spDYpos);			// Ｙ残り量
						}
						// Corner of the two legs in projected coordinates; the full Z change is
						// added here, so the second leg stays in the XY plane.
						double cornerCX = spSXpos1+spXYack*cosA+spDYpos*cosB+spDZpos*cosC;
						double cornerCY = spSYpos1+spDYpos*sinB+spDZpos*tanC;
						spCXMemo = cornerCX+spDXpos*cosA+spDYrest*cosB;
						spCYMemo = cornerCY+spDYrest*sinB;
						gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
						gcp.drawLine((int)(xyzx + cornerCX*rateXY),(int)(xyzy - cornerCY*rateXY),(int)(xyzx + spCXMemo*rateXY), (int)(xyzy - spCYMemo*rateXY));
					}
					// Direction angle of this move, kept as the incoming angle for the
					// compensation code that follows in this same row.
					incAngle1 = G43G44G49ListModel.get(counter).doubleValue();
				}else if(GG00 == 1){
					/** 切削進給線-------------------*/
					gcp.setColor(Color.yellow);
					spSXpos=spEXpos;spSYpos=spEYpos;spSZpos=spEZpos;	// 今回始点=前回終点
					spEXpos=XXlistModel.get(counter).doubleValue()+xoffset;
					spEYpos=YYlistModel.get(counter).doubleValue()+yoffset;
					spEZpos=ZZlistModel.get(counter).doubleValue()+zoffset;
					spSXpos1=spCXMemo;
					spSYpos1=spCYMemo;
					double spDYpos = spEYpos - spSYpos;		// Y増分
					double spDZpos = spEZpos - spSZpos;		// Z増分
					spCXMemo = spSXpos1+(spEXpos-spSXpos)*cosA+spDYpos*cosB+spDZpos*cosC;
					spCYMemo = spSYpos1+spDYpos*sinB+spDZpos*tanC;
					gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),(int)(xyzx + spCXMemo*rateXY), (int)(xyzy - spCYMemo*rateXY));
					incAngle1 = G43G44G49ListModel.get(counter).doubleValue();
				}else if(GG00 == 2){
					/** 円弧切削(時計回り)-----------------*/
					gcp.setColor(Color.yellow);
					// Clockwise arc from the previous end. Chords are stepped from the stored
					// start angle down to the end angle, with Z spread evenly over the sweep, so a
					// helical move draws as a spiral.
					double arcPrevX = spEXpos;
					double arcPrevY = spEYpos;
					spSZpos = spEZpos;
					double arcStartX = arcPrevX;
					double arcStartY = arcPrevY;
					double arcEndX = XXlistModel.get(counter).doubleValue()+xoffset;
					double arcEndY = YYlistModel.get(counter).doubleValue()+yoffset;
					spEZpos = ZZlistModel.get(counter).doubleValue()+zoffset;
					spSXpos1 = spCXMemo;
					spSYpos1 = spCYMemo;
					centerXX = IIlistModel.get(counter).doubleValue()+xoffset;
					centerYY = JJlistModel.get(counter).doubleValue()+yoffset;
					// A negative radius is drawn with its magnitude and remembered in negRFlag;
					// later it allows compensated sweeps beyond GeometricCalculation.DEG180p to be
					// stepped.
					if(RR >= 0.0){
						arcRR = RR;
					}else{
						arcRR = Math.abs(RR);
						negRFlag = 1;
					}
					double spDZpos = spEZpos - spSZpos;		// Z増分
					// Clockwise sweep is start minus end. It must be nonzero, because the per-step
					// Z share divides by it.
					int commaIndex = arcSEAlistModel.get(counter).indexOf(",");
					double startAngle = Double.parseDouble(arcSEAlistModel.get(counter).substring(0,commaIndex));
					double endAngle = Double.parseDouble(arcSEAlistModel.get(counter).substring(commaIndex+1));
					double sweepAngle = startAngle - endAngle;
					double stepDZx = spDZpos*cosC*stepangle/sweepAngle;
					double stepDZy = spDZpos*tanC*stepangle/sweepAngle;
					double angle;
					// Chords start one step inside the start angle and stop before the end angle;
					// the closing chord below covers what is left.
					for(angle = startAngle-stepangle; angle > endAngle; angle -= stepangle){
						double arcX = centerXX+arcRR*Math.cos(angle);
						double arcY = centerYY+arcRR*Math.sin(angle);
						double arcDY = arcY - arcPrevY;
						double nextCX = spSXpos1+(arcX-arcPrevX)*cosA+arcDY*cosB+stepDZx;
						double nextCY = spSYpos1+arcDY*sinB+stepDZy;
						gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),
							(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
						arcPrevX = arcX;
						arcPrevY = arcY;
						spSXpos1 = nextCX;
						spSYpos1 = nextCY;
					}
					// Z for the last partial step, in proportion to its angle. Example: start 1.0,
					// end 0.8 and dZ 1 give chords at 0.93 and 0.86 taking 0.35 each; the rest,
					// (0.86-0.8)/0.2 = 0.3, makes up the full 1.0.
					double restDZ = spDZpos*(angle+stepangle-endAngle)/sweepAngle;
					spEXpos = arcEndX;
					spEYpos = arcEndY;
					double spDYpos = spEYpos - arcPrevY;
					spCXMemo = spSXpos1+(spEXpos-arcPrevX)*cosA+spDYpos*cosB+restDZ*cosC;
					spCYMemo = spSYpos1+spDYpos*sinB+restDZ*tanC;
					gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),
						(int)(xyzx + spCXMemo*rateXY), (int)(xyzy - spCYMemo*rateXY));
					// The model start is set back to the arc start, because the compensation code
					// needs the whole arc, not the last chord.
					spSXpos = arcStartX;
					spSYpos = arcStartY;
					incAngle1 = G43G44G49ListModel.get(counter).doubleValue();
					/** 補正終点と補正半径を求める*/
					double[] spArc2HPointXY = gc.getArcHoseiEPXY(spSXpos,spSYpos,spEXpos,spEYpos,centerXX,centerYY,RR,GG00,G40t41t42Tmp,spRadiHosei_E1);
					// Only elements 0 to 2 are read: 0 and 1 are kept as hPointX2/hPointY2, and
					// element 2 replaces arcRR, so the compensation code below uses that radius
					// instead of the programmed one.
					hPointX2=spArc2HPointXY[0];
					hPointY2=spArc2HPointXY[1];
					arcRR=spArc2HPointXY[2];
				}else if(GG00 == 3){
					/** 円弧切削(反時計回り)-----------------*/
					gcp.setColor(Color.yellow);
					// Counterclockwise version of the clockwise branch: angles rise from start to
					// end, and the sweep is end minus start.
					double arcPrevX = spEXpos;
					double arcPrevY = spEYpos;
					spSZpos = spEZpos;
					double arcStartX = arcPrevX;
					double arcStartY = arcPrevY;
					double arcEndX = XXlistModel.get(counter).doubleValue()+xoffset;
					double arcEndY = YYlistModel.get(counter).doubleValue()+yoffset;
					spEZpos = ZZlistModel.get(counter).doubleValue()+zoffset;
					spSXpos1 = spCXMemo;
					spSYpos1 = spCYMemo;
					centerXX = IIlistModel.get(counter).doubleValue()+xoffset;
					centerYY = JJlistModel.get(counter).doubleValue()+yoffset;
					if(RR >= 0.0){
						arcRR = RR;
					}else{
						arcRR = Math.abs(RR);
						negRFlag = 1;
					}
					double spDZpos = spEZpos - spSZpos;		// Z増分
					int commaIndex = arcSEAlistModel.get(counter).indexOf(",");
					double startAngle = Double.parseDouble(arcSEAlistModel.get(counter).substring(0,commaIndex));
					double endAngle = Double.parseDouble(arcSEAlistModel.get(counter).substring(commaIndex+1));
					double sweepAngle = endAngle - startAngle;
					double stepDZx = spDZpos*cosC*stepangle/sweepAngle;
					double stepDZy = spDZpos*tanC*stepangle/sweepAngle;
					double angle;
					for(angle = startAngle+stepangle; angle < endAngle; angle += stepangle){
						double arcX = centerXX+arcRR*Math.cos(angle);
						double arcY = centerYY+arcRR*Math.sin(angle);
						double arcDY = arcY - arcPrevY;
						double nextCX = spSXpos1+(arcX-arcPrevX)*cosA+arcDY*cosB+stepDZx;
						double nextCY = spSYpos1+arcDY*sinB+stepDZy;
						gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),
							(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
						arcPrevX = arcX;
						arcPrevY = arcY;
						spSXpos1 = nextCX;
						spSYpos1 = nextCY;
					}
					// endAngle minus (angle - stepangle) is the part of the sweep after the last
					// drawn chord, so its Z share completes the move.
					double restDZ = spDZpos*(endAngle-angle+stepangle)/sweepAngle;
					spEXpos = arcEndX;
					spEYpos = arcEndY;
					double spDYpos = spEYpos - arcPrevY;
					spCXMemo = spSXpos1+(spEXpos-arcPrevX)*cosA+spDYpos*cosB+restDZ*cosC;
					spCYMemo = spSYpos1+spDYpos*sinB+restDZ*tanC;
					gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),
						(int)(xyzx + spCXMemo*rateXY), (int)(xyzy - spCYMemo*rateXY));
					spSXpos = arcStartX;
					spSYpos = arcStartY;
					incAngle1 = G43G44G49ListModel.get(counter).doubleValue();
					/** 補正終点と補正半径を求める*/
					double[] spArc2HPointXY = gc.getArcHoseiEPXY(spSXpos,spSYpos,spEXpos,spEYpos,centerXX,centerYY,RR,GG00,G40t41t42Tmp,spRadiHosei_E1);
					hPointX2=spArc2HPointXY[0];
					hPointY2=spArc2HPointXY[1];
					arcRR=spArc2HPointXY[2];
				}else if(GG00 == 73){
					/** G73深穴あけサイクル-----------------*/
					gcp.setColor(Color.magenta);
					// Drilling cycle drawn as three legs: an XY move at the previous Z, a plunge
					// to the programmed Z, and a retract to RR plus zoffset. The retract level
					// becomes the current Z, and incAngle1 is left as the previous move set it.
					double prevX = spEXpos;
					double prevY = spEYpos;
					spEXpos = XXlistModel.get(counter).doubleValue()+xoffset;
					spEYpos = YYlistModel.get(counter).doubleValue()+yoffset;
					double spDYpos = spEYpos - prevY;
					double startCX = spCXMemo;
					double startCY = spCYMemo;
					// The positioning leg carries no Z term, so it stays at the height the
					// previous move ended on.
					double moveCX = startCX+(spEXpos-prevX)*cosA+spDYpos*cosB;
					double moveCY = startCY+spDYpos*sinB;
					gcp.drawLine((int)(xyzx + startCX*rateXY),(int)(xyzy - startCY*rateXY),
						(int)(xyzx + moveCX*rateXY), (int)(xyzy - moveCY*rateXY));
					double prevZ = spEZpos;
					double bottomZ = ZZlistModel.get(counter).doubleValue()+zoffset;
					double spDZpos = bottomZ - prevZ;
					double drillEndCX = moveCX+spDZpos*cosC;
					double drillEndCY = moveCY+spDZpos*tanC;
					gcp.drawLine((int)(xyzx + moveCX*rateXY),(int)(xyzy - moveCY*rateXY),
						(int)(xyzx + drillEndCX*rateXY), (int)(xyzy - drillEndCY*rateXY));
					// Model start set to the hole bottom so the compensation code's Z difference
					// runs from the bottom to the retract level.
					spSXpos = spEXpos;
					spSYpos = spEYpos;
					spSZpos = bottomZ;
					// R点まで戻る
					spEZpos = RR+zoffset;
					double returnDZ = spEZpos - spSZpos;
					spSXpos1 = drillEndCX;
					spSYpos1 = drillEndCY;
					spCXMemo = spSXpos1+returnDZ*cosC;
					spCYMemo = spSYpos1+returnDZ*tanC;
					gcp.drawLine((int)(xyzx + spSXpos1*rateXY),(int)(xyzy - spSYpos1*rateXY),
						(int)(xyzx + spCXMemo*rateXY), (int)(xyzy - spCYMemo*rateXY));
				}else if(GG00 == 92){
					/** G92プログラム設定位置変更----------------------*/
					xoffset =  spEXpos-XXlistModel.get(counter).doubleValue();
					// Offsets are chosen so the current position equals the programmed
					// coordinates, and the recomputed end lands where it already was. Example:
					// current X 100 and a G92 X20 give xoffset 80, so a later X0 is drawn at 80.
					yoffset =  spEYpos-YYlistModel.get(counter).doubleValue();
					zoffset =  spEZpos-ZZlistModel.get(counter).doubleValue();
					spEXpos=XXlistModel.get(counter).doubleValue()+xoffset;
					spEYpos=YYlistModel.get(counter).doubleValue()+yoffset;
					spEZpos=ZZlistModel.get(counter).doubleValue()+zoffset;
					/** G92始点位置表示*/
					int g92Xpos=(int)(xyzx + (xoffset * cosA+ yoffset * cosB + zoffset * cosC)*rateXY - 7.0);
					// Marker at the projected offset, where program zero now lies; the 7 px shift
					// centres the 14 px circle.
					int g92Ypos=(int)(xyzy - (yoffset* sinB + zoffset*tanC)*rateXY - 7.0);
					gcp.setColor(Color.white);
					gcp.drawString("G92",g92Xpos+17,g92Ypos-3);
					gcp.setColor(Color.yellow);
					gcp.drawOval(g92Xpos,g92Ypos,14,14);
					gcp.fillArc(g92Xpos,g92Ypos,14,14,0,90);
					gcp.fillArc(g92Xpos,g92Ypos,14,14,180,90);
					// Flags 0 and IGG54_Offset 0 stop both the pending per-axis switch and the
					// immediate #52xx updates until another G53 to G59 row arrives.
					z003option_Flag=0;
					y003option_Flag=0;
					x003option_Flag=0;
					IGG54_Offset=0;
				}else if(GG00 == 52){
					/** G52ローカル座標系設定----------------------*/
					if(GG92.indexOf("X") !=-1){
						// G52 values are absolute, so only the change from the stored shift is
						// added. Example: G52 X10 then G52 X15 adds 10, then 5. A later G52 X0
						// subtracts 15 and clears the X flag.
						spArmsIncX = XXlistModel.get(counter).doubleValue() - spArmsMemoX;
						spArmsMemoX = XXlistModel.get(counter).doubleValue();
						xoffset = xoffset + spArmsIncX;
						if(XXlistModel.get(counter).doubleValue() != 0.0){
							g52FlagX=1;
						}else{
							g52FlagX=0;
						}
					}
					if(GG92.indexOf("Y") !=-1){
						spArmsIncY = YYlistModel.get(counter).doubleValue() - spArmsMemoY;
						spArmsMemoY = YYlistModel.get(counter).doubleValue();
						yoffset = yoffset + spArmsIncY;
						if(YYlistModel.get(counter).doubleValue() != 0.0){
							g52FlagY=1;
						}else{
							g52FlagY=0;
						}
					}
					if(GG92.indexOf("Z") !=-1){
						spArmsIncZ = ZZlistModel.get(counter).doubleValue() - spArmsMemoZ;
						spArmsMemoZ = ZZlistModel.get(counter).doubleValue();
						zoffset = zoffset + spArmsIncZ;
						if(ZZlistModel.get(counter).doubleValue() != 0.0){
							g52FlagZ=1;
						}else{
							g52FlagZ=0;
						}
					}
					// Same takeover as G92: pending and immediate work-offset updates stop until a
					// new system is selected.
					z003option_Flag=0;
					y003option_Flag=0;
					x003option_Flag=0;
					IGG54_Offset=0;
				}

				// Compensation needs the mode on and at least one row after this one inside
				// g92lisize, because the look-ahead reads counter+1 onward.
				if(hoseiOnOffMode && (g92lisize > counter +1)){
					/** 工具径補正経路を描く-----------*/
					int G40t41t42Code = Integer.parseInt(DD00ColorListModel.get(counter).substring(0,2));
					// Code from the first two characters and number from index 3 onward. Example:
					// a string whose first two characters are 41 and whose text from index 3 is 2
					// gives code 41 and colour index 2.
					int G40t41t42hosei = Integer.parseInt(DD00ColorListModel.get(counter).substring(3));
					// A 41 or 42 code becomes both the commanded and the effective side. If a side
					// was already active, the A flag makes the start branch continue from the
					// compensated point.
					if(G40t41t42Code >= 41){
						if(G40t41t42Tmp != 40){
							G40t41t42TmpA=1;
						}
						G40t41t42TmpM=G40t41t42Code;
						G40t41t42Tmp=G40t41t42Code;
					}
					gcp.setColor(new Color(clr[G40t41t42hosei],clg[G40t41t42hosei],clb[G40t41t42hosei]));
					spRadiHosei_E1 = DD00listModel.get(counter).doubleValue();
					// The sign flips the side relative to the commanded code: 41 with -3 is drawn
					// as 42 with 3, and 42 with -3 as 41 with 3.
					if(spRadiHosei_E1 >= 0.0){
						/** 補正量+値のとき*/
						if(G40t41t42TmpM ==41){
							G40t41t42Tmp=41;
						}else if(G40t41t42TmpM ==42){
							G40t41t42Tmp=42;
						}
					}else{
						/** 補正量-値のとき補正方向を反転*/
						spRadiHosei_E1 = Math.abs(spRadiHosei_E1);
						if(G40t41t42TmpM ==41){
							G40t41t42Tmp=42;
						}else if(G40t41t42TmpM ==42){
							G40t41t42Tmp=41;
						}
					}
					// Z change of this row's move, added to the offset segment so the offset path
					// follows the same heights.
					double spdZpos=spEZpos-spSZpos;
					// Codes below 41 continue or end compensation. A 41 or 42 row, or a start
					// still held off (step 1), goes to the start branch further down instead.
					if(G40t41t42Code < 41 && hoseiStep != 1){
						// Cancel on a 40 code while a side is active: a straight segment from the
						// last compensated point to the programmed end joins the two paths again.
						if(G40t41t42Code == 40 && G40t41t42Tmp >= 41){
							/** G40補正取消*/
							hoseiStep=0;
							G40t41t42TmpM=40;
							G40t41t42Tmp=40;
							spspMemoX = compOutX;
							spspMemoY = compOutY;
							double prevHCX = spHCXMemo;
							double prevHCY = spHCYMemo;
							compOutX = spEXpos;
							compOutY = spEYpos;
							double hoseiDY = compOutY - spspMemoY;
							spHCXMemo = prevHCX+(compOutX-spspMemoX)*cosA+hoseiDY*cosB+spdZpos*cosC;
							spHCYMemo = prevHCY+hoseiDY*sinB+spdZpos*tanC;
							gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
								(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
						}else if(hoseiStep == 2 && addLineNum == 0){
							/** G41,G42補正中*/
							spspMemoX = compOutX;
							spspMemoY = compOutY;
							double hoseiStartCX = spHCXMemo;
							double hoseiStartCY = spHCYMemo;
							// Look ahead from the next row, counting skipped rows in addLineNum;
							// the decrement after each row then keeps those rows out of this
							// branch. Example: one skipped row leaves addLineNum 2. It is 1 after
							// this row and 0 after the skipped row, so the following motion row
							// draws again. From the seventh skipped row on, each such row's error
							// entry is replaced.
							addLineNum=1;
							int nextIndex = counter+1;
							int g40Found = 0;
							// JJが9999.9999のブロックを先読みする
							for(; g92lisize > nextIndex+1 && JJlistModel.get(nextIndex).doubleValue() == 9999.9999; nextIndex++){
								if(GG92listModel.get(nextIndex).indexOf("G40") != -1){
									g40Found = 1;
									break;
								}
								if(addLineNum >=7 ){
									errorNumberListModel.remove(nextIndex);
									errorNumberListModel.add(nextIndex,"行目 Error 先読み可能なブロックを超える");
								}
								addLineNum++;
							}
							// The row where the scan stopped is checked too, since the loop
							// condition stops there before its text is tested.
							if(GG92listModel.get(nextIndex).indexOf("G40") != -1){
								g40Found = 1;
							}
							if(g40Found == 0){
								int nextGG00 = GG00listModel.get(nextIndex).intValue();
								// Line to line: the new compensated point is the intersection of
								// this move's offset line with the next move's offset line.
								if(GG00 <=1 && nextGG00 <=1){
									// 直線-直線
									double nextAngle = gc.getLineAngle(spEXpos,spEYpos,
										XXlistModel.get(nextIndex).doubleValue()+xoffset,
										YYlistModel.get(nextIndex).doubleValue()+yoffset);
									int cdirQ = gc.getDirectionMode((float)incAngle1,(float)nextAngle);
									// Elements 0-1 and 2-3 of each result are read as the two end
									// points of an offset line: Start for this move, End for the
									// next.
									double[] lineHoseiPointXY1_Start = gc.getLineHoseiPointXY(spSXpos,spSYpos,spEXpos,spEYpos,G40t41t42Tmp,spRadiHosei_E1);
									double[] lineHoseiPointXY1_End = gc.getLineHoseiPointXY(spEXpos,spEYpos,
										XXlistModel.get(nextIndex).doubleValue()+xoffset,
										YYlistModel.get(nextIndex).doubleValue()+yoffset,G40t41t42Tmp,spRadiHosei_E1);
									// The intersection is used unless cdirQ is 1 or cdirQ plus the
									// side code is 44; those cases go to the corner code. When
									// cdirQ is 0, the end of this move's offset line is used
									// directly.
									if(cdirQ+G40t41t42Tmp != 44 && cdirQ != 1){
										if(cdirQ != 0){
											double startDX = lineHoseiPointXY1_Start[2] - lineHoseiPointXY1_Start[0];
											double endDX = lineHoseiPointXY1_End[2] - lineHoseiPointXY1_End[0];
											if(startDX != 0.0){
												double startSeppen = gc.getSeppen(gc.getLineAngle(lineHoseiPointXY1_Start[0],
													lineHoseiPointXY1_Start[1],lineHoseiPointXY1_Start[2],lineHoseiPointXY1_Start[3]),
													lineHoseiPointXY1_Start[0],lineHoseiPointXY1_Start[1]);
												// Slopes and intercepts of the two offset lines give
												// x = (b1 - b2)/(m2 - m1) and y = m1·x + b1.
												// Example: y = 5 and y = x meet at (5, 5).
												double ak = (lineHoseiPointXY1_Start[3] - lineHoseiPointXY1_Start[1])/startDX;
												if(endDX != 0.0){
													double mk = (lineHoseiPointXY1_End[3] - lineHoseiPointXY1_End[1])/endDX;
													double endSeppen = gc.getSeppen(gc.getLineAngle(lineHoseiPointXY1_End[0],
														lineHoseiPointXY1_End[1],lineHoseiPointXY1_End[2],lineHoseiPointXY1_End[3]),
														lineHoseiPointXY1_End[0],lineHoseiPointXY1_End[1]);
													// Equal slopes with equal intercepts mean the lines
													// overlap, and the end of this move's offset line is
													// taken.
													if(mk-ak != 0.0){
														// 有交点
														compOutX = (startSeppen-endSeppen)/(mk-ak);
														compOutY = ak*compOutX+startSeppen;
													}else if(startSeppen == endSeppen){
														// 重合
														compOutX = lineHoseiPointXY1_Start[2];
														compOutY = lineHoseiPointXY1_Start[3];
													}else{
														compOutX = 0.0;
														compOutY = 0.0;
													}
												}else{
													// 補正後直線が縦線の時
													compOutX = lineHoseiPointXY1_End[0];
													// A vertical next line fixes x at its start point; y
													// comes from this line's equation.
													compOutY = ak*compOutX+startSeppen;
												}
											}else if(endDX != 0.0){
												// 補正前直線が縦線の時
												compOutX = lineHoseiPointXY1_Start[0];
												// A vertical current line fixes x at its start
												// point; y comes from the next line's slope and
												// intercept.
												compOutY = (lineHoseiPointXY1_End[3] - lineHoseiPointXY1_End[1])/endDX*compOutX
													+gc.getSeppen(gc.getLineAngle(lineHoseiPointXY1_End[0],
													lineHoseiPointXY1_End[1],lineHoseiPointXY1_End[2],
													lineHoseiPointXY1_End[3]),lineHoseiPointXY1_End[0],
													lineHoseiPointXY1_End[1]);
											}else if(lineHoseiPointXY1_Start[2] == lineHoseiPointXY1_End[0]){
												// Both lines vertical: only matching x values give a
												// point, the end of this move's offset line.
												compOutX = lineHoseiPointXY1_Start[2];
												compOutY = lineHoseiPointXY1_Start[3];
											}else{
												compOutX = 0.0;
												compOutY = 0.0;
											}
										}else{
											compOutX = lineHoseiPointXY1_Start[2];
											compOutY = lineHoseiPointXY1_Start[3];
										}
										// Segment from the previous compensated point to the new
										// one, carrying this row's Z change.
										double hoseiDY = compOutY - spspMemoY;
										spHCXMemo = hoseiStartCX+(compOutX-spspMemoX)*cosA+hoseiDY*cosB+spdZpos*cosC;
										spHCYMemo = hoseiStartCY+hoseiDY*sinB+spdZpos*tanC;
										gcp.drawLine((int)(xyzx + hoseiStartCX*rateXY),(int)(xyzy - hoseiStartCY*rateXY),
											(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
									}else{
										// コーナー処理
										double cornerX = lineHoseiPointXY1_Start[2];
										// Corner handling: first run to the end of this move's
										// offset line, then bridge to the start of the next offset
										// line with straight extensions or with an arc.
										double cornerY = lineHoseiPointXY1_Start[3];
										double cornerDY = cornerY - spspMemoY;
										double cornerCX = hoseiStartCX+(cornerX-spspMemoX)*cosA+cornerDY*cosB+spdZpos*cosC;
										double cornerCY = hoseiStartCY+cornerDY*sinB+spdZpos*tanC;
										gcp.drawLine((int)(xyzx + hoseiStartCX*rateXY),(int)(xyzy - hoseiStartCY*rateXY),
											(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
										spspMemoX = cornerX;
										spspMemoY = cornerY;
										double arcCX = cornerCX;
										double arcCY = cornerCY;
										// Straight extensions unless arc corners are switched on
										// or the row's code is 39.
										if(!hoseiCornerMode && G40t41t42Code != 39){
											double spAngleRC = gc.getSubtractAngle(incAngle1,nextAngle,G40t41t42Tmp,cdirQ);
											// gc.getSubtractAngle gives θ, which picks the corner
											// shape. From π/2 up to π: one extension of
											// r·tan((π-θ)/2) along the incoming direction; r 5 and
											// θ 2π/3 give about 2.89. From -π/2 up to π/2:
											// extensions of r·tan((π-θ)/4), 5 when θ is 0. One
											// runs forward from the corner, and one comes back
											// from the next line's start. Other angles add no
											// extension.
											if(spAngleRC >= Math.PI/2 && spAngleRC < Math.PI){
												// 鈍角処理
												double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.5);
												cornerX = spspMemoX+extLen*Math.cos(incAngle1);
												cornerY = spspMemoY+extLen*Math.sin(incAngle1);
												double extDY = cornerY - spspMemoY;
												cornerCX = arcCX+(cornerX-spspMemoX)*cosA+extDY*cosB;
												cornerCY = arcCY+extDY*sinB;
												gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
													(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
											}else if(spAngleRC >= -Math.PI/2 && spAngleRC < Math.PI/2){
												// 鋭角処理
												double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.25);
												double extX = spspMemoX+extLen*Math.cos(incAngle1);
												double extY = spspMemoY+extLen*Math.sin(incAngle1);
												double extDY = extY - spspMemoY;
												double extCX = arcCX+(extX-spspMemoX)*cosA+extDY*cosB;
												double extCY = arcCY+extDY*sinB;
												gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
													(int)(xyzx + extCX*rateXY), (int)(xyzy - extCY*rateXY));
												// Second leg point: extLen back along the next
												// direction from the next offset line's start.
												cornerX = lineHoseiPointXY1_End[0]+extLen*Math.cos(nextAngle+Math.PI);
												cornerY = lineHoseiPointXY1_End[1]+extLen*Math.sin(nextAngle+Math.PI);
												double backDY = cornerY - extY;
												cornerCX = extCX+(cornerX-extX)*cosA+backDY*cosB;
												cornerCY = extCY+backDY*sinB;
												gcp.drawLine((int)(xyzx + extCX*rateXY),(int)(xyzy - extCY*rateXY),
													(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
											}
											// Every straight corner shape ends with a segment onto
											// the start of the next offset line, which becomes
											// compOut.
											spspMemoX = cornerX;
											spspMemoY = cornerY;
											compOutX = lineHoseiPointXY1_End[0];
											compOutY = lineHoseiPointXY1_End[1];
											double lastDY = compOutY - spspMemoY;
											spHCXMemo = cornerCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
											spHCYMemo = cornerCY+lastDY*sinB;
											gcp.drawLine((int)(xyzx + cornerCX*rateXY),(int)(xyzy - cornerCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
										}else{
											// コーナーを円弧で補正
											double endAngle;
											// Arc corner around the programmed end point at the
											// compensation radius, from the incoming normal to the
											// outgoing normal in stepangle chords. For 41 the
											// angle falls, and the start uses
											// GeometricCalculation.DEG450 when incAngle1 is not
											// larger. For 42 it rises, and the end uses DEG270
											// when incAngle1 is not smaller.
											if(G40t41t42Tmp == 41){
												double cornerAngle;
												if(incAngle1 > nextAngle){
													cornerAngle = incAngle1+Math.PI/2-stepangle;
													endAngle = nextAngle+Math.PI/2;
												}else{
													cornerAngle = incAngle1+GeometricCalculation.DEG450-stepangle;
													endAngle = nextAngle+Math.PI/2;
												}
												for(; cornerAngle > endAngle; cornerAngle -= stepangle){
													double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
													double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
													double arcDY = arcY - spspMemoY;
													double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
													double nextCY = arcCY+arcDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
													spspMemoX = arcX;
													spspMemoY = arcY;
													arcCX = nextCX;
													arcCY = nextCY;
												}
											}else{
												double cornerAngle;
												if(incAngle1 < nextAngle){
													cornerAngle = incAngle1-Math.PI/2+stepangle;
													endAngle = nextAngle-Math.PI/2;
												}else{
													cornerAngle = incAngle1-Math.PI/2+stepangle;
													endAngle = nextAngle+GeometricCalculation.DEG270;
												}
												for(; cornerAngle < endAngle; cornerAngle += stepangle){
													double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
													double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
													double arcDY = arcY - spspMemoY;
													double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
													double nextCY = arcCY+arcDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
													spspMemoX = arcX;
													spspMemoY = arcY;
													arcCX = nextCX;
													arcCY = nextCY;
												}
											}
											// The arc corner ends on the outgoing normal point,
											// where the next offset move begins.
											compOutX = spEXpos+spRadiHosei_E1*Math.cos(endAngle);
											compOutY = spEYpos+spRadiHosei_E1*Math.sin(endAngle);
											double lastDY = compOutY - spspMemoY;
											spHCXMemo = arcCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
											spHCYMemo = arcCY+lastDY*sinB;
											gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
										}
									}
								}else if(GG00 != 2 && GG00 != 3 || nextGG00 != 2 && nextGG00 != 3){
									// Exactly one of the two moves is an arc in this branch, and
									// it is the next one here.
									if(GG00 <= 1 && (nextGG00 == 2 || nextGG00 == 3)){
										// 直線-円弧
										double arcCenterX = IIlistModel.get(nextIndex).doubleValue()+xoffset;
										double arcCenterY = JJlistModel.get(nextIndex).doubleValue()+yoffset;
										// Angle about the next arc's centre of this move's end
										// point; it fixes both the offset start point and the
										// tangent used as the outgoing direction.
										double nextStartAngle = gc.getArcStartEndAngle(spEXpos,spEYpos,arcCenterX,arcCenterY);
										double hoseiR;
										double arcHoseiX;
										double arcHoseiY;
										double tangentAngle;
										// Offset radius: for a clockwise next arc 41 adds the
										// amount and 42 subtracts it; a counterclockwise arc swaps
										// the two. Example: radius 10 and amount 3 give 13 or 7. A
										// negative result is clamped to 0 and the next row's error
										// entry is replaced.
										if(nextGG00 == 2){
											if(G40t41t42Tmp == 41){
												hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())+spRadiHosei_E1;
											}else if(G40t41t42Tmp == 42){
												hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())-spRadiHosei_E1;
												if(hoseiR < 0.0){
													hoseiR = 0.0;
													errorNumberListModel.remove(nextIndex);
													errorNumberListModel.add(nextIndex,"行目 Error 円弧半径を超える補正量");
												}
											}else{
												hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue());
											}
											arcHoseiX = arcCenterX+hoseiR*Math.cos(nextStartAngle);
											arcHoseiY = arcCenterY+hoseiR*Math.sin(nextStartAngle);
											// Clockwise tangent is the start angle minus π/2; π,
											// at the left of the centre, gives π/2, straight up.
											// Start angles below π/2 use DEG270 instead, and a
											// result outside 0 to 2π is replaced by 0.
											if(nextStartAngle < Math.PI/2){
												tangentAngle = nextStartAngle+GeometricCalculation.DEG270;
												if(tangentAngle >= Math.PI*2){
													tangentAngle = 0.0;
												}
											}else{
												tangentAngle = nextStartAngle-Math.PI/2;
												if(tangentAngle < 0.0){
													tangentAngle = 0.0;
												}
											}
										}else{
											if(G40t41t42Tmp == 41){
												hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())-spRadiHosei_E1;
												if(hoseiR < 0.0){
													hoseiR = 0.0;
													errorNumberListModel.remove(nextIndex);
													errorNumberListModel.add(nextIndex,"行目 Error 円弧半径を超える補正量");
												}
											}else if(G40t41t42Tmp == 42){
												hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())+spRadiHosei_E1;
											}else{
												hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue());
											}
											arcHoseiX = arcCenterX+hoseiR*Math.cos(nextStartAngle);
											arcHoseiY = arcCenterY+hoseiR*Math.sin(nextStartAngle);
											// Counterclockwise tangent is the start angle plus
											// π/2, so 0 gives π/2. From DEG270 up, DEG270 is
											// subtracted instead.
											if(nextStartAngle < GeometricCalculation.DEG270){
												tangentAngle = nextStartAngle+Math.PI/2;
												if(tangentAngle >= Math.PI*2){
													tangentAngle = 0.0;
												}
											}else{
												tangentAngle = nextStartAngle-GeometricCalculation.DEG270;
												if(tangentAngle < 0.0){
													tangentAngle = 0.0;
												}
											}
										}
										int cdirQ = gc.getDirectionMode((float)incAngle1,(float)tangentAngle);
										double[] lineHoseiPointXY1_Start = gc.getLineHoseiPointXY(spSXpos,spSYpos,spEXpos,spEYpos,G40t41t42Tmp,spRadiHosei_E1);
										double[] crossXY = gc.getArcLineIntersectionXY(arcCenterX,arcCenterY,hoseiR,
											lineHoseiPointXY1_Start[0],lineHoseiPointXY1_Start[1],lineHoseiPointXY1_Start[2],lineHoseiPointXY1_Start[3]);
										// crossXY gives two candidate points in elements 0-3;
										// element 4 must be 0 for them to be used. The sums tested
										// against 44, 85 and 128 send particular side, direction
										// and arc-type pairings to the corner code instead.
										if(cdirQ+G40t41t42Tmp != 44 && cdirQ*(nextGG00+G40t41t42Tmp) != 44
												&& crossXY[4]*G40t41t42Tmp*cdirQ+nextGG00 != 85.0
												&& crossXY[4]*G40t41t42Tmp*cdirQ+nextGG00 != 128.0){
											double crossX1 = crossXY[0];
											double crossY1 = crossXY[1];
											double crossX2 = crossXY[2];
											double crossY2 = crossXY[3];
											// With two distinct candidates, one is chosen by
											// comparing their angles about the arc centre with the
											// incoming move's normal. Coincident candidates, or
											// cdirQ 0, take the offset arc's start point.
											if(cdirQ != 0 && (crossX1 != crossX2 || crossY1 != crossY2)){
												if(crossXY[4] == 0.0){
													double crossAngle1 = gc.getLineAngle(arcCenterX,arcCenterY,crossX1,crossY1);
													double crossAngle2 = gc.getLineAngle(arcCenterX,arcCenterY,crossX2,crossY2);
													double normalAngle;
													// Normal is the incoming angle plus π/2, with DEG270
													// used for the wrap above it.
													if(incAngle1 >= 0.0 && incAngle1 < GeometricCalculation.DEG270){
														normalAngle = incAngle1+Math.PI/2;
													}else{
														normalAngle = incAngle1-GeometricCalculation.DEG270;
													}
													// The candidate choice mirrors between the pairing
													// whose side code plus arc code is 44 (41 with 3, 42
													// with 2) and the other pairings.
													if(G40t41t42Tmp+nextGG00 == 44){
														if(normalAngle < crossAngle1 && normalAngle > crossAngle2){
															compOutX = crossX2;
															compOutY = crossY2;
														}else if(normalAngle > crossAngle1 && normalAngle < crossAngle2){
															compOutX = crossX1;
															compOutY = crossY1;
														}else if(normalAngle > crossAngle1 && normalAngle > crossAngle2
																|| normalAngle < crossAngle1 && normalAngle < crossAngle2){
															if(crossAngle1 < crossAngle2){
																compOutX = crossX2;
																compOutY = crossY2;
															}else if(crossAngle1 > crossAngle2){
																compOutX = crossX1;
																compOutY = crossY1;
															}
														}
													}else if(normalAngle > crossAngle1 && normalAngle < crossAngle2){
														compOutX = crossX2;
														compOutY = crossY2;
													}else if(normalAngle < crossAngle1 && normalAngle > crossAngle2){
														compOutX = crossX1;
														compOutY = crossY1;
													}else if(normalAngle > crossAngle1 && normalAngle > crossAngle2
															|| normalAngle < crossAngle1 && normalAngle < crossAngle2){
														if(crossAngle1 > crossAngle2){
															compOutX = crossX2;
															compOutY = crossY2;
														}else if(crossAngle1 < crossAngle2){
															compOutX = crossX1;
															compOutY = crossY1;
														}
													}
												}else{
													// No usable intersection: the next row's error entry
													// is replaced and compOut keeps its previous value.
													errorNumberListModel.remove(nextIndex);
													errorNumberListModel.add(nextIndex,"行目 Error 交点無し");
												}
											}else{
												compOutX = arcHoseiX;
												compOutY = arcHoseiY;
											}
											double hoseiDY = compOutY - spspMemoY;
											spHCXMemo = hoseiStartCX+(compOutX-spspMemoX)*cosA+hoseiDY*cosB+spdZpos*cosC;
											spHCYMemo = hoseiStartCY+hoseiDY*sinB+spdZpos*tanC;
											gcp.drawLine((int)(xyzx + hoseiStartCX*rateXY),(int)(xyzy - hoseiStartCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
										}else{
											// コーナー処理
											double cornerX = lineHoseiPointXY1_Start[2];
											// Same corner handling as line to line, with the next
											// arc's tangent as the outgoing direction and its
											// offset start point as the target.
											double cornerY = lineHoseiPointXY1_Start[3];
											double cornerDY = cornerY - spspMemoY;
											double cornerCX = hoseiStartCX+(cornerX-spspMemoX)*cosA+cornerDY*cosB+spdZpos*cosC;
											double cornerCY = hoseiStartCY+cornerDY*sinB+spdZpos*tanC;
											gcp.drawLine((int)(xyzx + hoseiStartCX*rateXY),(int)(xyzy - hoseiStartCY*rateXY),
												(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
											spspMemoX = cornerX;
											spspMemoY = cornerY;
											double arcCX = cornerCX;
											double arcCY = cornerCY;
											if(!hoseiCornerMode && G40t41t42Code != 39){
												double spAngleRC = gc.getSubtractAngle(incAngle1,tangentAngle,G40t41t42Tmp,cdirQ);
												if(spAngleRC >= Math.PI/2 && spAngleRC < Math.PI){
													// 鈍角処理
													double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.5);
													cornerX = spspMemoX+extLen*Math.cos(incAngle1);
													cornerY = spspMemoY+extLen*Math.sin(incAngle1);
													double extDY = cornerY - spspMemoY;
													cornerCX = arcCX+(cornerX-spspMemoX)*cosA+extDY*cosB;
													cornerCY = arcCY+extDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
												}else if(spAngleRC >= -Math.PI/2 && spAngleRC < Math.PI/2){
													// 鋭角処理
													double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.25);
													double extX = spspMemoX+extLen*Math.cos(incAngle1);
													double extY = spspMemoY+extLen*Math.sin(incAngle1);
													double extDY = extY - spspMemoY;
													double extCX = arcCX+(extX-spspMemoX)*cosA+extDY*cosB;
													double extCY = arcCY+extDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + extCX*rateXY), (int)(xyzy - extCY*rateXY));
													cornerX = arcHoseiX+extLen*Math.cos(tangentAngle+Math.PI);
													cornerY = arcHoseiY+extLen*Math.sin(tangentAngle+Math.PI);
													double backDY = cornerY - extY;
													cornerCX = extCX+(cornerX-extX)*cosA+backDY*cosB;
													cornerCY = extCY+backDY*sinB;
													gcp.drawLine((int)(xyzx + extCX*rateXY),(int)(xyzy - extCY*rateXY),
														(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
												}
												spspMemoX = cornerX;
												spspMemoY = cornerY;
												compOutX = arcHoseiX;
												compOutY = arcHoseiY;
												double lastDY = compOutY - spspMemoY;
												spHCXMemo = cornerCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
												spHCYMemo = cornerCY+lastDY*sinB;
												gcp.drawLine((int)(xyzx + cornerCX*rateXY),(int)(xyzy - cornerCY*rateXY),
													(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											}else{
												// コーナーを円弧で補正
												double endAngle;
												if(G40t41t42Tmp == 41){
													double cornerAngle;
													if(incAngle1 > tangentAngle){
														cornerAngle = incAngle1+Math.PI/2-stepangle;
														endAngle = tangentAngle+Math.PI/2;
													}else{
														cornerAngle = incAngle1+GeometricCalculation.DEG450-stepangle;
														endAngle = tangentAngle+Math.PI/2;
													}
													for(; cornerAngle > endAngle; cornerAngle -= stepangle){
														double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
														double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
														double arcDY = arcY - spspMemoY;
														double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
														double nextCY = arcCY+arcDY*sinB;
														gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
															(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
														arcCX = nextCX;
														arcCY = nextCY;
													}
												}else{
													double cornerAngle;
													if(incAngle1 < tangentAngle){
														cornerAngle = incAngle1-Math.PI/2+stepangle;
														endAngle = tangentAngle-Math.PI/2;
													}else{
														cornerAngle = incAngle1-Math.PI/2+stepangle;
														endAngle = tangentAngle+GeometricCalculation.DEG270;
													}
													for(; cornerAngle < endAngle; cornerAngle += stepangle){
														double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
														double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
														double arcDY = arcY - spspMemoY;
														double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
														double nextCY = arcCY+arcDY*sinB;
														gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
															(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
														arcCX = nextCX;
														arcCY = nextCY;
													}
												}
												compOutX = spEXpos+spRadiHosei_E1*Math.cos(endAngle);
												compOutY = spEYpos+spRadiHosei_E1*Math.sin(endAngle);
												double lastDY = compOutY - spspMemoY;
												spHCXMemo = arcCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
												spHCYMemo = arcCY+lastDY*sinB;
												gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
													(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											}
										}
									}else if((GG00 == 2 || GG00 == 3) && nextGG00 <= 1){
										// 円弧-直線
										double nextAngle = gc.getLineAngle(spEXpos,spEYpos,
											XXlistModel.get(nextIndex).doubleValue()+xoffset,
											YYlistModel.get(nextIndex).doubleValue()+yoffset);
										// Arc to line: the current offset circle (centerXX,
										// centerYY, arcRR) is intersected with the next move's
										// offset line.
										int cdirQ = gc.getDirectionMode((float)incAngle1,(float)nextAngle);
										double[] lineHoseiPointXY1_End = gc.getLineHoseiPointXY(spEXpos,spEYpos,
											XXlistModel.get(nextIndex).doubleValue()+xoffset,
											YYlistModel.get(nextIndex).doubleValue()+yoffset,G40t41t42Tmp,spRadiHosei_E1);
										double nextHoseiX = lineHoseiPointXY1_End[0];
										double nextHoseiY = lineHoseiPointXY1_End[1];
										// Intersect unless cdirQ plus the side code is 44, or
										// cdirQ is 1 with the arc code plus side 44; those go to
										// drawing the arc to its end, then a corner.
										if(cdirQ+G40t41t42Tmp != 44 && (cdirQ != 1 || GG00+G40t41t42Tmp != 44)){
											double[] crossXY = gc.getArcLineIntersectionXY(centerXX,centerYY,arcRR,
												nextHoseiX,nextHoseiY,lineHoseiPointXY1_End[2],lineHoseiPointXY1_End[3]);
											double crossX1 = crossXY[0];
											double crossY1 = crossXY[1];
											double crossX2 = crossXY[2];
											double crossY2 = crossXY[3];
											if(cdirQ != 0 && (crossX1 != crossX2 || crossY1 != crossY2)){
												if(crossXY[4] == 0.0){
													double crossAngle1 = gc.getLineAngle(centerXX,centerYY,crossX1,crossY1);
													double crossAngle2 = gc.getLineAngle(centerXX,centerYY,crossX2,crossY2);
													double normalAngle;
													// The candidate is picked against the normal of the
													// next line, with the mapping mirrored relative to
													// the line-to-arc case.
													if(nextAngle >= 0.0 && nextAngle < GeometricCalculation.DEG270){
														normalAngle = nextAngle+Math.PI/2;
													}else{
														normalAngle = nextAngle-GeometricCalculation.DEG270;
													}
													if(G40t41t42Tmp+GG00 == 44){
														if(normalAngle < crossAngle1 && normalAngle > crossAngle2){
															compOutX = crossX1;
															compOutY = crossY1;
														}else if(normalAngle > crossAngle1 && normalAngle < crossAngle2){
															compOutX = crossX2;
															compOutY = crossY2;
														}else if(normalAngle > crossAngle1 && normalAngle > crossAngle2
																|| normalAngle < crossAngle1 && normalAngle < crossAngle2){
															if(crossAngle1 < crossAngle2){
																compOutX = crossX1;
																compOutY = crossY1;
															}else if(crossAngle1 > crossAngle2){
																compOutX = crossX2;
																compOutY = crossY2;
															}
														}
													}else if(normalAngle > crossAngle1 && normalAngle < crossAngle2){
														compOutX = crossX1;
														compOutY = crossY1;
													}else if(normalAngle < crossAngle1 && normalAngle > crossAngle2){
														compOutX = crossX2;
														compOutY = crossY2;
													}else if(normalAngle > crossAngle1 && normalAngle > crossAngle2
															|| normalAngle < crossAngle1 && normalAngle < crossAngle2){
														if(crossAngle1 > crossAngle2){
															compOutX = crossX1;
															compOutY = crossY1;
														}else if(crossAngle1 < crossAngle2){
															compOutX = crossX2;
															compOutY = crossY2;
														}
													}
												}else{
													// Failure here is recorded on the row after the
													// current one.
													errorNumberListModel.remove(counter+1);
													errorNumberListModel.add(counter+1,"行目 Error 円弧経路計算不能");
												}
											}else{
												// Without two distinct candidates the arc ends at
												// the point kept from gc.getArcHoseiEPXY.
												compOutX = hPointX2;
												compOutY = hPointY2;
											}
											// Start and end angles about the centre of the
											// compensated arc, from the last compensated point to
											// compOut.
											double arcSAngle = gc.getArcStartEndAngle(spspMemoX,spspMemoY,centerXX,centerYY);
											double arcEAngle = gc.getArcStartEndAngle(compOutX,compOutY,centerXX,centerYY);
											// centerXX/centerYY are overwritten with values built
											// from the projection factors, and the stepped points
											// below are measured from them; only differences
											// between successive points reach spHCXMemo/spHCYMemo.
											// The fields keep these values until the next arc row
											// sets them again.
											centerXX = (spspMemoX-arcRR*Math.cos(arcSAngle))*cosA+spdZpos*cosC
												+(compOutY-spspMemoY)*cosB;
											centerYY = (spspMemoY-arcRR*Math.sin(arcSAngle))*sinB+spdZpos*tanC;
											double restDZ;
											// Clockwise: if the start does not exceed the end by
											// more than 1e-6, it is raised by 2π so the sweep is
											// positive. Example: start 0.5 and end 1.0 become a
											// start of about 6.78 and a sweep of about 5.78.
											if(GG00 == 2){
												if(arcSAngle <= arcEAngle+1e-06){
													arcSAngle += Math.PI*2;
												}
												double sweep = arcSAngle - arcEAngle;
												spspMemoX = centerXX+arcRR*Math.cos(arcSAngle);
												spspMemoY = centerYY+arcRR*Math.sin(arcSAngle);
												// Sweeps above GeometricCalculation.DEG180p are
												// stepped only when the programmed radius was
												// negative; otherwise only the closing segment below
												// spans the arc.
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle-stepangle; angle > arcEAngle; angle -= stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - spspMemoY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-spspMemoX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
													}
													// Record the last drawn angle so the remaining Z
													// share covers exactly the undrawn part.
													arcSAngle = angle+stepangle;
												}
												restDZ = spdZpos*(arcSAngle-arcEAngle)/sweep;
											}else{
												// Counterclockwise: the end is raised by 2π when it
												// does not exceed the start by more than 1e-6.
												if(arcSAngle+1e-06 >= arcEAngle){
													arcEAngle += Math.PI*2;
												}
												double sweep = arcEAngle - arcSAngle;
												spspMemoX = centerXX+arcRR*Math.cos(arcSAngle);
												spspMemoY = centerYY+arcRR*Math.sin(arcSAngle);
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle+stepangle; angle < arcEAngle; angle += stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - spspMemoY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-spspMemoX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
													}
													arcSAngle = angle-stepangle;
												}
												restDZ = spdZpos*(arcEAngle-arcSAngle)/sweep;
											}
											// Closing segment to the end angle with the remaining
											// Z.
											double endX = centerXX+arcRR*Math.cos(arcEAngle);
											double endDY = centerYY+arcRR*Math.sin(arcEAngle)-spspMemoY;
											double prevHCX = spHCXMemo;
											double prevHCY = spHCYMemo;
											spHCXMemo = prevHCX+(endX-spspMemoX)*cosA+endDY*cosB+restDZ*cosC;
											spHCYMemo = prevHCY+endDY*sinB+restDZ*tanC;
											gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
										}else{
											// 円弧を補正終点まで描いてからコーナー処理
											double arcHoseiEndX = hPointX2;
											double arcHoseiEndY = hPointY2;
											double arcSAngle = gc.getArcStartEndAngle(spspMemoX,spspMemoY,centerXX,centerYY);
											double arcEAngle = gc.getArcStartEndAngle(arcHoseiEndX,arcHoseiEndY,centerXX,centerYY);
											centerXX = centerXX*cosA+spdZpos*cosC+(arcHoseiEndY-spspMemoY)*cosB;
											centerYY = centerYY*sinB+spdZpos*tanC;
											double arcPX;
											double arcPY;
											double restDZ;
											if(GG00 == 2){
												if(arcSAngle <= arcEAngle+1e-06){
													arcSAngle += Math.PI*2;
												}
												double sweep = arcSAngle - arcEAngle;
												arcPX = centerXX+arcRR*Math.cos(arcSAngle);
												arcPY = centerYY+arcRR*Math.sin(arcSAngle);
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle-stepangle; angle > arcEAngle; angle -= stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - arcPY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-arcPX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														arcPX = arcX;
														arcPY = arcY;
													}
													arcSAngle = angle+stepangle;
												}
												restDZ = spdZpos*(arcSAngle-arcEAngle)/sweep;
											}else{
												if(arcSAngle+1e-06 >= arcEAngle){
													arcEAngle += Math.PI*2;
												}
												double sweep = arcEAngle - arcSAngle;
												arcPX = centerXX+arcRR*Math.cos(arcSAngle);
												arcPY = centerYY+arcRR*Math.sin(arcSAngle);
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle+stepangle; angle < arcEAngle; angle += stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - arcPY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-arcPX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														arcPX = arcX;
														arcPY = arcY;
													}
													arcSAngle = angle-stepangle;
												}
												restDZ = spdZpos*(arcEAngle-arcSAngle)/sweep;
											}
											double endX = centerXX+arcRR*Math.cos(arcEAngle);
											double endDY = centerYY+arcRR*Math.sin(arcEAngle)-arcPY;
											double prevHCX = spHCXMemo;
											double prevHCY = spHCYMemo;
											double cornerCX = prevHCX+(endX-arcPX)*cosA+endDY*cosB+restDZ*cosC;
											double cornerCY = prevHCY+endDY*sinB+restDZ*tanC;
											gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
												(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
											double cornerX = hPointX2;
											double cornerY = hPointY2;
											spspMemoX = cornerX;
											spspMemoY = cornerY;
											double arcCX = cornerCX;
											double arcCY = cornerCY;
											// Corner after an arc: the incoming direction is still
											// incAngle1, and the target is the next line's offset
											// start.
											if(!hoseiCornerMode && G40t41t42Code != 39){
												double spAngleRC = gc.getSubtractAngle(incAngle1,nextAngle,G40t41t42Tmp,cdirQ);
												if(spAngleRC >= Math.PI/2 && spAngleRC < Math.PI){
													// 鈍角処理
													double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.5);
													cornerX = spspMemoX+extLen*Math.cos(incAngle1);
													cornerY = spspMemoY+extLen*Math.sin(incAngle1);
													double extDY = cornerY - spspMemoY;
													cornerCX = arcCX+(cornerX-spspMemoX)*cosA+extDY*cosB;
													cornerCY = arcCY+extDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
												}else if(spAngleRC >= -Math.PI/2 && spAngleRC < Math.PI/2){
													// 鋭角処理
													double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.25);
													double extX = spspMemoX+extLen*Math.cos(incAngle1);
													double extY = spspMemoY+extLen*Math.sin(incAngle1);
													double extDY = extY - spspMemoY;
													double extCX = arcCX+(extX-spspMemoX)*cosA+extDY*cosB;
													double extCY = arcCY+extDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + extCX*rateXY), (int)(xyzy - extCY*rateXY));
													cornerX = nextHoseiX+extLen*Math.cos(nextAngle+Math.PI);
													cornerY = nextHoseiY+extLen*Math.sin(nextAngle+Math.PI);
													double backDY = cornerY - extY;
													cornerCX = extCX+(cornerX-extX)*cosA+backDY*cosB;
													cornerCY = extCY+backDY*sinB;
													gcp.drawLine((int)(xyzx + extCX*rateXY),(int)(xyzy - extCY*rateXY),
														(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
												}
												spspMemoX = cornerX;
												spspMemoY = cornerY;
												compOutX = nextHoseiX;
												compOutY = nextHoseiY;
												double lastDY = compOutY - spspMemoY;
												spHCXMemo = cornerCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
												spHCYMemo = cornerCY+lastDY*sinB;
												gcp.drawLine((int)(xyzx + cornerCX*rateXY),(int)(xyzy - cornerCY*rateXY),
													(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											}else{
												// コーナーを円弧で補正
												double cornerStartAngle = gc.getArcStartEndAngle(hPointX2,hPointY2,spEXpos,spEYpos);
												// The arc corner starts at the angle of the
												// compensated arc end about the programmed end
												// point. For 41 the start is raised by 2π when below
												// the end, and for 42 the end is raised by 2π when
												// below the start, so each loop runs the right way.
												double endAngle;
												if(G40t41t42Tmp == 41){
													endAngle = nextAngle+Math.PI/2;
													if(cornerStartAngle < endAngle){
														cornerStartAngle += Math.PI*2;
													}
													for(double cornerAngle = cornerStartAngle-stepangle; cornerAngle > endAngle; cornerAngle -= stepangle){
														double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
														double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
														double arcDY = arcY - spspMemoY;
														double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
														double nextCY = arcCY+arcDY*sinB;
														gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
															(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
														arcCX = nextCX;
														arcCY = nextCY;
													}
												}else{
													endAngle = nextAngle-Math.PI/2;
													if(cornerStartAngle > endAngle){
														endAngle += Math.PI*2;
													}
													for(double cornerAngle = cornerStartAngle+stepangle; cornerAngle < endAngle; cornerAngle += stepangle){
														double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
														double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
														double arcDY = arcY - spspMemoY;
														double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
														double nextCY = arcCY+arcDY*sinB;
														gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
															(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
														arcCX = nextCX;
														arcCY = nextCY;
													}
												}
												compOutX = spEXpos+spRadiHosei_E1*Math.cos(endAngle);
												compOutY = spEYpos+spRadiHosei_E1*Math.sin(endAngle);
												double lastDY = compOutY - spspMemoY;
												spHCXMemo = arcCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
												spHCYMemo = arcCY+lastDY*sinB;
												gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
													(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											}
										}
									}
								}else{
									// 円弧-円弧
									double arcCenterX = IIlistModel.get(nextIndex).doubleValue()+xoffset;
									double arcCenterY = JJlistModel.get(nextIndex).doubleValue()+yoffset;
									double nextStartAngle = gc.getArcStartEndAngle(spEXpos,spEYpos,arcCenterX,arcCenterY);
									double hoseiR;
									double arcHoseiX;
									double arcHoseiY;
									double tangentAngle;
									if(nextGG00 == 2){
										if(G40t41t42Tmp == 41){
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())+spRadiHosei_E1;
										}else if(G40t41t42Tmp == 42){
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())-spRadiHosei_E1;
											if(hoseiR < 0.0){
												hoseiR = 0.0;
												errorNumberListModel.remove(nextIndex);
												errorNumberListModel.add(nextIndex,"行目 Error 円弧半径を超える補正量");
											}
										}else{
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue());
										}
										arcHoseiX = arcCenterX+hoseiR*Math.cos(nextStartAngle);
										arcHoseiY = arcCenterY+hoseiR*Math.sin(nextStartAngle);
										if(nextStartAngle < Math.PI/2){
											tangentAngle = nextStartAngle+GeometricCalculation.DEG270;
											if(tangentAngle >= Math.PI*2){
												tangentAngle = 0.0;
											}
										}else{
											tangentAngle = nextStartAngle-Math.PI/2;
											if(tangentAngle < 0.0){
												tangentAngle = 0.0;
											}
										}
									}else{
										if(G40t41t42Tmp == 41){
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())-spRadiHosei_E1;
											if(hoseiR < 0.0){
												hoseiR = 0.0;
												errorNumberListModel.remove(nextIndex);
												errorNumberListModel.add(nextIndex,"行目 Error 円弧半径を超える補正量");
											}
										}else if(G40t41t42Tmp == 42){
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())+spRadiHosei_E1;
										}else{
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue());
										}
										arcHoseiX = arcCenterX+hoseiR*Math.cos(nextStartAngle);
										arcHoseiY = arcCenterY+hoseiR*Math.sin(nextStartAngle);
										if(nextStartAngle < GeometricCalculation.DEG270){
											tangentAngle = nextStartAngle+Math.PI/2;
											if(tangentAngle >= Math.PI*2){
												tangentAngle = 0.0;
											}
										}else{
											tangentAngle = nextStartAngle-GeometricCalculation.DEG270;
											if(tangentAngle < 0.0){
												tangentAngle = 0.0;
											}
										}
									}
									int cdirQ = gc.getDirectionMode((float)incAngle1,(float)tangentAngle);
									// Intersect unless cdirQ plus the side code is 44, or cdirQ
									// times (next arc code plus side) is 44.
									if(cdirQ+G40t41t42Tmp != 44 && cdirQ*(nextGG00+G40t41t42Tmp) != 44){
										// 補正円弧同士の交点を求める
										double centerDX = arcCenterX - centerXX;
										double centerDY = arcCenterY - centerYY;
										double centerDist2 = Math.pow(centerDX,2.0)+Math.pow(centerDY,2.0);
										int noCross;
										double relX1;
										double relX2;
										double relY1;
										double relY2;
										// The circles meet when |R1 - R2| ≤ d ≤ R1 + R2, tested on
										// squared values with a 1e-5 tolerance either way.
										if(Math.pow(arcRR+hoseiR,2.0)+1e-05 >= centerDist2
												&& Math.pow(arcRR-hoseiR,2.0)-1e-05 <= centerDist2){
											// Relative to the current centre, the common chord is
											// y = slope·x + intercept. Putting it into x² + y² =
											// R1² gives a quadratic whose discriminant is root².
											// Example: R1 5 at the origin and R2 5 at (0, 6) give
											// slope 0, intercept 3 and root 8, so the points are
											// (4, 3) and (-4, 3).
											if(centerDY != 0.0){
												double slope = -centerDX/centerDY;
												double intercept = (Math.pow(arcRR,2.0)-Math.pow(hoseiR,2.0)+centerDist2)
													/(2.0*centerDY);
												double slope2 = Math.pow(slope,2.0);
												double intercept2 = Math.pow(intercept,2.0);
												double root = Math.sqrt((slope2*intercept2
													-(slope2+1.0)*(intercept2-Math.pow(arcRR,2.0)))*4.0);
												noCross = 0;
												relX1 = (slope*intercept*-2.0+root)/((slope2+1.0)*2.0);
												relX2 = (slope*intercept*-2.0-root)/((slope2+1.0)*2.0);
												relY1 = slope*relX1+intercept;
												relY2 = slope*relX2+intercept;
											}else if(centerDX != 0.0){
												noCross = 0;
												relX1 = (Math.pow(arcRR,2.0)-Math.pow(hoseiR,2.0)+Math.pow(centerDX,2.0))
													/(2.0*centerDX);
												relX2 = relX1;
												relY1 = Math.sqrt(Math.pow(arcRR,2.0)-Math.pow(relX1,2.0));
												relY2 = -relY1;
											}else{
												// Same centre: equal radii count as meeting, with
												// all points at zero; different radii do not.
												if(arcRR == hoseiR){
													noCross = 0;
												}else{
													noCross = 1;
												}
												relY2 = 0.0;
												relY1 = 0.0;
												relX2 = 0.0;
												relX1 = 0.0;
											}
										}else{
											noCross = 1;
											relY2 = 0.0;
											relY1 = 0.0;
											relX2 = 0.0;
											relX1 = 0.0;
										}
										double crossX1 = relX1+centerXX;
										double crossX2 = relX2+centerXX;
										double crossY1 = relY1+centerYY;
										double crossY2 = relY2+centerYY;
										// A candidate is picked only when the points differ, the
										// centre distance is not exactly R1 + R2, and the centres
										// differ; otherwise the next arc's offset start is taken.
										if(cdirQ != 0 && (crossX1 != crossX2 || crossY1 != crossY2) && Math.pow(arcCenterX-centerXX,
												2.0)+Math.pow(arcCenterY-centerYY,2.0) != Math.pow(arcRR+hoseiR,2.0)
												&& (centerXX != arcCenterX || centerYY != arcCenterY)){
											if(noCross == 0){
												double crossAngle1 = gc.getLineAngle(centerXX,centerYY,crossX1,crossY1);
												double crossAngle2 = gc.getLineAngle(centerXX,centerYY,crossX2,crossY2);
												double nextCenterAngle = gc.getLineAngle(centerXX,centerYY,arcCenterX,arcCenterY);
												// The choice uses the angle from the current centre
												// to the next centre. It flips between the pairings
												// listed here (41 with matching arc directions, 42
												// with differing ones) and the opposite pairings
												// below.
												if(G40t41t42Tmp == 41 && GG00 == nextGG00
														|| G40t41t42Tmp == 42 && GG00 != nextGG00){
													if(nextCenterAngle < crossAngle1 && nextCenterAngle > crossAngle2){
														compOutX = crossX1;
														compOutY = crossY1;
													}else if(nextCenterAngle > crossAngle1 && nextCenterAngle < crossAngle2){
														compOutX = crossX2;
														compOutY = crossY2;
													}else if(nextCenterAngle > crossAngle1 && nextCenterAngle > crossAngle2
															|| nextCenterAngle < crossAngle1 && nextCenterAngle < crossAngle2){
														if(crossAngle1 > crossAngle2){
															compOutX = crossX2;
															compOutY = crossY2;
														}else if(crossAngle1 < crossAngle2){
															compOutX = crossX1;
															compOutY = crossY1;
														}
													}
												}else if(G40t41t42Tmp == 41 && GG00 != nextGG00
														|| G40t41t42Tmp == 42 && GG00 == nextGG00){
													if(nextCenterAngle < crossAngle1 && nextCenterAngle > crossAngle2){
														compOutX = crossX2;
														compOutY = crossY2;
													}else if(nextCenterAngle > crossAngle1 && nextCenterAngle < crossAngle2){
														compOutX = crossX1;
														compOutY = crossY1;
													}else if(nextCenterAngle > crossAngle1 && nextCenterAngle > crossAngle2
															|| nextCenterAngle < crossAngle1 && nextCenterAngle < crossAngle2){
														if(crossAngle1 > crossAngle2){
															compOutX = crossX1;
															compOutY = crossY1;
														}else if(crossAngle1 < crossAngle2){
															compOutX = crossX2;
															compOutY = crossY2;
														}
													}
												}
											}else{
												// The circles do not meet: the following row's error
												// entry is replaced.
												errorNumberListModel.remove(counter+1);
												errorNumberListModel.add(counter+1,"行目 Error 円弧経路計算不能");
											}
										}else{
											compOutX = arcHoseiX;
											compOutY = arcHoseiY;
										}
										double keepX;
										double keepY;
										// With an intersection the arc is drawn to compOut;
										// without one it goes to the gc.getArcHoseiEPXY point and
										// then a corner. keepX/keepY save that end so compOut
										// holds it afterward either way.
										if(noCross == 0){
											double arcSAngle = gc.getArcStartEndAngle(spspMemoX,spspMemoY,centerXX,centerYY);
											double arcEAngle = gc.getArcStartEndAngle(compOutX,compOutY,centerXX,centerYY);
											keepX = compOutX;
											keepY = compOutY;
											centerXX = centerXX*cosA+spdZpos*cosC+(compOutY-spspMemoY)*cosB;
											centerYY = centerYY*sinB+spdZpos*tanC;
											double restDZ;
											if(GG00 == 2){
												if(arcSAngle <= arcEAngle+1e-06){
													arcSAngle += Math.PI*2;
												}
												double sweep = arcSAngle - arcEAngle;
												spspMemoX = centerXX+arcRR*Math.cos(arcSAngle);
												spspMemoY = centerYY+arcRR*Math.sin(arcSAngle);
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle-stepangle; angle > arcEAngle; angle -= stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - spspMemoY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-spspMemoX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
													}
													arcSAngle = angle+stepangle;
												}
												restDZ = spdZpos*(arcSAngle-arcEAngle)/sweep;
											}else{
												if(arcSAngle+1e-06 >= arcEAngle){
													arcEAngle += Math.PI*2;
												}
												double sweep = arcEAngle - arcSAngle;
												spspMemoX = centerXX+arcRR*Math.cos(arcSAngle);
												spspMemoY = centerYY+arcRR*Math.sin(arcSAngle);
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle+stepangle; angle < arcEAngle; angle += stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - spspMemoY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-spspMemoX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
													}
													arcSAngle = angle-stepangle;
												}
												restDZ = spdZpos*(arcEAngle-arcSAngle)/sweep;
											}
											double endX = centerXX+arcRR*Math.cos(arcEAngle);
											double endDY = centerYY+arcRR*Math.sin(arcEAngle)-spspMemoY;
											double prevHCX = spHCXMemo;
											double prevHCY = spHCYMemo;
											spHCXMemo = prevHCX+(endX-spspMemoX)*cosA+endDY*cosB+restDZ*cosC;
											spHCYMemo = prevHCY+endDY*sinB+restDZ*tanC;
											gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
										}else{
											// 交点がない場合は円弧を補正終点まで描いてからコーナー処理
											double arcHoseiEndX = hPointX2;
											double arcHoseiEndY = hPointY2;
											double arcSAngle = gc.getArcStartEndAngle(spspMemoX,spspMemoY,centerXX,centerYY);
											double arcEAngle = gc.getArcStartEndAngle(arcHoseiEndX,arcHoseiEndY,centerXX,centerYY);
											keepX = arcHoseiEndX;
											keepY = arcHoseiEndY;
											centerXX = centerXX*cosA+spdZpos*cosC+(arcHoseiEndY-spspMemoY)*cosB;
											centerYY = centerYY*sinB+spdZpos*tanC;
											double arcPX;
											double arcPY;
											double restDZ;
											if(GG00 == 2){
												if(arcSAngle <= arcEAngle+1e-06){
													arcSAngle += Math.PI*2;
												}
												double sweep = arcSAngle - arcEAngle;
												arcPX = centerXX+arcRR*Math.cos(arcSAngle);
												arcPY = centerYY+arcRR*Math.sin(arcSAngle);
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle-stepangle; angle > arcEAngle; angle -= stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - arcPY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-arcPX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														arcPX = arcX;
														arcPY = arcY;
													}
													arcSAngle = angle+stepangle;
												}
												restDZ = spdZpos*(arcSAngle-arcEAngle)/sweep;
											}else{
												if(arcSAngle+1e-06 >= arcEAngle){
													arcEAngle += Math.PI*2;
												}
												double sweep = arcEAngle - arcSAngle;
												arcPX = centerXX+arcRR*Math.cos(arcSAngle);
												arcPY = centerYY+arcRR*Math.sin(arcSAngle);
												if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
													double stepDZx = spdZpos*cosC*stepangle/sweep;
													double stepDZy = spdZpos*tanC*stepangle/sweep;
													double angle;
													for(angle = arcSAngle+stepangle; angle < arcEAngle; angle += stepangle){
														double arcX = centerXX+arcRR*Math.cos(angle);
														double arcY = centerYY+arcRR*Math.sin(angle);
														double arcDY = arcY - arcPY;
														double prevHCX = spHCXMemo;
														double prevHCY = spHCYMemo;
														spHCXMemo = prevHCX+(arcX-arcPX)*cosA+arcDY*cosB+stepDZx;
														spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
														gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
															(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
														arcPX = arcX;
														arcPY = arcY;
													}
													arcSAngle = angle-stepangle;
												}
												restDZ = spdZpos*(arcEAngle-arcSAngle)/sweep;
											}
											double endX = centerXX+arcRR*Math.cos(arcEAngle);
											double endDY = centerYY+arcRR*Math.sin(arcEAngle)-arcPY;
											double prevHCX = spHCXMemo;
											double prevHCY = spHCYMemo;
											double cornerCX = prevHCX+(endX-arcPX)*cosA+endDY*cosB+restDZ*cosC;
											double cornerCY = prevHCY+endDY*sinB+restDZ*tanC;
											gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
												(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
											double cornerX = keepX;
											double cornerY = keepY;
											spspMemoX = cornerX;
											spspMemoY = cornerY;
											double arcCX = cornerCX;
											double arcCY = cornerCY;
											if(!hoseiCornerMode && G40t41t42Code != 39){
												double spAngleRC = gc.getSubtractAngle(incAngle1,tangentAngle,G40t41t42Tmp,cdirQ);
												if(spAngleRC >= Math.PI/2 && spAngleRC < Math.PI){
													// 鈍角処理
													double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.5);
													cornerX = spspMemoX+extLen*Math.cos(incAngle1);
													cornerY = spspMemoY+extLen*Math.sin(incAngle1);
													double extDY = cornerY - spspMemoY;
													cornerCX = arcCX+(cornerX-spspMemoX)*cosA+extDY*cosB;
													cornerCY = arcCY+extDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
												}else if(spAngleRC >= -Math.PI/2 && spAngleRC < Math.PI/2){
													// 鋭角処理
													double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.25);
													double extX = spspMemoX+extLen*Math.cos(incAngle1);
													double extY = spspMemoY+extLen*Math.sin(incAngle1);
													double extDY = extY - spspMemoY;
													double extCX = arcCX+(extX-spspMemoX)*cosA+extDY*cosB;
													double extCY = arcCY+extDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + extCX*rateXY), (int)(xyzy - extCY*rateXY));
													cornerX = arcHoseiX+extLen*Math.cos(tangentAngle+Math.PI);
													cornerY = arcHoseiY+extLen*Math.sin(tangentAngle+Math.PI);
													double backDY = cornerY - extY;
													cornerCX = extCX+(cornerX-extX)*cosA+backDY*cosB;
													cornerCY = extCY+backDY*sinB;
													gcp.drawLine((int)(xyzx + extCX*rateXY),(int)(xyzy - extCY*rateXY),
														(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
												}
												spspMemoX = cornerX;
												spspMemoY = cornerY;
												// The straight corner ends on the next arc's offset
												// start point.
												double lastDY = arcHoseiY - spspMemoY;
												spHCXMemo = cornerCX+(arcHoseiX-spspMemoX)*cosA+lastDY*cosB;
												spHCYMemo = cornerCY+lastDY*sinB;
												gcp.drawLine((int)(xyzx + cornerCX*rateXY),(int)(xyzy - cornerCY*rateXY),
													(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											}else{
												// コーナーを円弧で補正
												double endAngle;
												if(G40t41t42Tmp == 41){
													double cornerAngle;
													if(incAngle1 > tangentAngle){
														cornerAngle = incAngle1+Math.PI/2-stepangle;
														endAngle = tangentAngle+Math.PI/2;
													}else{
														cornerAngle = incAngle1+GeometricCalculation.DEG450-stepangle;
														endAngle = tangentAngle+Math.PI/2;
													}
													for(; cornerAngle > endAngle; cornerAngle -= stepangle){
														double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
														double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
														double arcDY = arcY - spspMemoY;
														double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
														double nextCY = arcCY+arcDY*sinB;
														gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
															(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
														arcCX = nextCX;
														arcCY = nextCY;
													}
												}else{
													double cornerAngle;
													if(incAngle1 < tangentAngle){
														cornerAngle = incAngle1-Math.PI/2+stepangle;
														endAngle = tangentAngle-Math.PI/2;
													}else{
														cornerAngle = incAngle1-Math.PI/2+stepangle;
														endAngle = tangentAngle+GeometricCalculation.DEG270;
													}
													for(; cornerAngle < endAngle; cornerAngle += stepangle){
														double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
														double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
														double arcDY = arcY - spspMemoY;
														double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
														double nextCY = arcCY+arcDY*sinB;
														gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
															(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
														spspMemoX = arcX;
														spspMemoY = arcY;
														arcCX = nextCX;
														arcCY = nextCY;
													}
												}
												// The arc corner's end is drawn without changing
												// compOut, which the kept point restores just below.
												double lastX = spEXpos+spRadiHosei_E1*Math.cos(endAngle);
												double lastDY = spEYpos+spRadiHosei_E1*Math.sin(endAngle)-spspMemoY;
												spHCXMemo = arcCX+(lastX-spspMemoX)*cosA+lastDY*cosB;
												spHCYMemo = arcCY+lastDY*sinB;
												gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
													(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											}
										}
										// compOut is set to the arc end saved above, whichever
										// route was drawn.
										compOutX = keepX;
										compOutY = keepY;
									}else{
										// 円弧を補正終点まで描いてからコーナー処理
										double arcHoseiEndX = hPointX2;
										// Excluded pairings: the arc is drawn to the point kept
										// from gc.getArcHoseiEPXY, then a corner bridges toward
										// the next arc's offset start.
										double arcHoseiEndY = hPointY2;
										double arcSAngle = gc.getArcStartEndAngle(spspMemoX,spspMemoY,centerXX,centerYY);
										double arcEAngle = gc.getArcStartEndAngle(arcHoseiEndX,arcHoseiEndY,centerXX,centerYY);
										centerXX = centerXX*cosA+spdZpos*cosC+(arcHoseiEndY-spspMemoY)*cosB;
										centerYY = centerYY*sinB+spdZpos*tanC;
										double arcPX;
										double arcPY;
										double restDZ;
										if(GG00 == 2){
											if(arcSAngle <= arcEAngle+1e-06){
												arcSAngle += Math.PI*2;
											}
											double sweep = arcSAngle - arcEAngle;
											arcPX = centerXX+arcRR*Math.cos(arcSAngle);
											arcPY = centerYY+arcRR*Math.sin(arcSAngle);
											if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
												double stepDZx = spdZpos*cosC*stepangle/sweep;
												double stepDZy = spdZpos*tanC*stepangle/sweep;
												double angle;
												for(angle = arcSAngle-stepangle; angle > arcEAngle; angle -= stepangle){
													double arcX = centerXX+arcRR*Math.cos(angle);
													double arcY = centerYY+arcRR*Math.sin(angle);
													double arcDY = arcY - arcPY;
													double prevHCX = spHCXMemo;
													double prevHCY = spHCYMemo;
													spHCXMemo = prevHCX+(arcX-arcPX)*cosA+arcDY*cosB+stepDZx;
													spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
													gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
														(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
													arcPX = arcX;
													arcPY = arcY;
												}
												arcSAngle = angle+stepangle;
											}
											restDZ = spdZpos*(arcSAngle-arcEAngle)/sweep;
										}else{
											if(arcSAngle+1e-06 >= arcEAngle){
												arcEAngle += Math.PI*2;
											}
											double sweep = arcEAngle - arcSAngle;
											arcPX = centerXX+arcRR*Math.cos(arcSAngle);
											arcPY = centerYY+arcRR*Math.sin(arcSAngle);
											if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
												double stepDZx = spdZpos*cosC*stepangle/sweep;
												double stepDZy = spdZpos*tanC*stepangle/sweep;
												double angle;
												for(angle = arcSAngle+stepangle; angle < arcEAngle; angle += stepangle){
													double arcX = centerXX+arcRR*Math.cos(angle);
													double arcY = centerYY+arcRR*Math.sin(angle);
													double arcDY = arcY - arcPY;
													double prevHCX = spHCXMemo;
													double prevHCY = spHCYMemo;
													spHCXMemo = prevHCX+(arcX-arcPX)*cosA+arcDY*cosB+stepDZx;
													spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
													gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
														(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
													arcPX = arcX;
													arcPY = arcY;
												}
												arcSAngle = angle-stepangle;
											}
											restDZ = spdZpos*(arcEAngle-arcSAngle)/sweep;
										}
										double endX = centerXX+arcRR*Math.cos(arcEAngle);
										double endDY = centerYY+arcRR*Math.sin(arcEAngle)-arcPY;
										double prevHCX = spHCXMemo;
										double prevHCY = spHCYMemo;
										double cornerCX = prevHCX+(endX-arcPX)*cosA+endDY*cosB+restDZ*cosC;
										double cornerCY = prevHCY+endDY*sinB+restDZ*tanC;
										gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
											(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
										double cornerX = hPointX2;
										double cornerY = hPointY2;
										spspMemoX = cornerX;
										spspMemoY = cornerY;
										double arcCX = cornerCX;
										double arcCY = cornerCY;
										if(!hoseiCornerMode && G40t41t42Code != 39){
											double spAngleRC = gc.getSubtractAngle(incAngle1,tangentAngle,G40t41t42Tmp,cdirQ);
											if(spAngleRC >= Math.PI/2 && spAngleRC < Math.PI){
												// 鈍角処理
												double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.5);
												cornerX = spspMemoX+extLen*Math.cos(incAngle1);
												cornerY = spspMemoY+extLen*Math.sin(incAngle1);
												double extDY = cornerY - spspMemoY;
												cornerCX = arcCX+(cornerX-spspMemoX)*cosA+extDY*cosB;
												cornerCY = arcCY+extDY*sinB;
												gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
													(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
											}else if(spAngleRC >= -Math.PI/2 && spAngleRC < Math.PI/2){
												// 鋭角処理
												double extLen = spRadiHosei_E1*Math.tan((Math.PI-spAngleRC)*0.25);
												double extX = spspMemoX+extLen*Math.cos(incAngle1);
												double extY = spspMemoY+extLen*Math.sin(incAngle1);
												double extDY = extY - spspMemoY;
												double extCX = arcCX+(extX-spspMemoX)*cosA+extDY*cosB;
												double extCY = arcCY+extDY*sinB;
												gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
													(int)(xyzx + extCX*rateXY), (int)(xyzy - extCY*rateXY));
												cornerX = arcHoseiX+extLen*Math.cos(tangentAngle+Math.PI);
												cornerY = arcHoseiY+extLen*Math.sin(tangentAngle+Math.PI);
												double backDY = cornerY - extY;
												cornerCX = extCX+(cornerX-extX)*cosA+backDY*cosB;
												cornerCY = extCY+backDY*sinB;
												gcp.drawLine((int)(xyzx + extCX*rateXY),(int)(xyzy - extCY*rateXY),
													(int)(xyzx + cornerCX*rateXY), (int)(xyzy - cornerCY*rateXY));
											}
											spspMemoX = cornerX;
											spspMemoY = cornerY;
											compOutX = arcHoseiX;
											compOutY = arcHoseiY;
											double lastDY = compOutY - spspMemoY;
											spHCXMemo = cornerCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
											spHCYMemo = cornerCY+lastDY*sinB;
											gcp.drawLine((int)(xyzx + cornerCX*rateXY),(int)(xyzy - cornerCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
										}else{
											// コーナーを円弧で補正
											double endAngle;
											if(G40t41t42Tmp == 41){
												double cornerAngle;
												if(incAngle1 > tangentAngle){
													cornerAngle = incAngle1+Math.PI/2-stepangle;
													endAngle = tangentAngle+Math.PI/2;
												}else{
													cornerAngle = incAngle1+GeometricCalculation.DEG450-stepangle;
													endAngle = tangentAngle+Math.PI/2;
												}
												for(; cornerAngle > endAngle; cornerAngle -= stepangle){
													double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
													double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
													double arcDY = arcY - spspMemoY;
													double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
													double nextCY = arcCY+arcDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
													spspMemoX = arcX;
													spspMemoY = arcY;
													arcCX = nextCX;
													arcCY = nextCY;
												}
											}else{
												double cornerAngle;
												if(incAngle1 < tangentAngle){
													cornerAngle = incAngle1-Math.PI/2+stepangle;
													endAngle = tangentAngle-Math.PI/2;
												}else{
													cornerAngle = incAngle1-Math.PI/2+stepangle;
													endAngle = tangentAngle+GeometricCalculation.DEG270;
												}
												for(; cornerAngle < endAngle; cornerAngle += stepangle){
													double arcX = spEXpos+spRadiHosei_E1*Math.cos(cornerAngle);
													double arcY = spEYpos+spRadiHosei_E1*Math.sin(cornerAngle);
													double arcDY = arcY - spspMemoY;
													double nextCX = arcCX+(arcX-spspMemoX)*cosA+arcDY*cosB;
													double nextCY = arcCY+arcDY*sinB;
													gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
														(int)(xyzx + nextCX*rateXY), (int)(xyzy - nextCY*rateXY));
													spspMemoX = arcX;
													spspMemoY = arcY;
													arcCX = nextCX;
													arcCY = nextCY;
												}
											}
											compOutX = spEXpos+spRadiHosei_E1*Math.cos(endAngle);
											compOutY = spEYpos+spRadiHosei_E1*Math.sin(endAngle);
											double lastDY = compOutY - spspMemoY;
											spHCXMemo = arcCX+(compOutX-spspMemoX)*cosA+lastDY*cosB;
											spHCYMemo = arcCY+lastDY*sinB;
											gcp.drawLine((int)(xyzx + arcCX*rateXY),(int)(xyzy - arcCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
										}
									}
								}
							}else if(GG00 <= 1){
								// 次にG40がある直線
								double[] lineHoseiPointXY1_Start = gc.getLineHoseiPointXY(spSXpos,spSYpos,spEXpos,spEYpos,G40t41t42Tmp,spRadiHosei_E1);
								// Next motion is a G40 cancel: the line stops at the end of its
								// own offset line, and the cancel row then returns to the
								// programmed path.
								compOutX = lineHoseiPointXY1_Start[2];
								compOutY = lineHoseiPointXY1_Start[3];
								double hoseiDY = compOutY - spspMemoY;
								double prevHCX = spHCXMemo;
								double prevHCY = spHCYMemo;
								spHCXMemo = prevHCX+(compOutX-spspMemoX)*cosA+hoseiDY*cosB+spdZpos*cosC;
								spHCYMemo = prevHCY+hoseiDY*sinB+spdZpos*tanC;
								gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
									(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
							}else if(GG00 == 2 || GG00 == 3){
								// 次にG40がある円弧
								double arcHoseiEndX = hPointX2;
								// An arc followed by G40 ends at the compensated end point from
								// gc.getArcHoseiEPXY.
								double arcHoseiEndY = hPointY2;
								double arcSAngle = gc.getArcStartEndAngle(spspMemoX,spspMemoY,centerXX,centerYY);
								double arcEAngle = gc.getArcStartEndAngle(arcHoseiEndX,arcHoseiEndY,centerXX,centerYY);
								centerXX = centerXX*cosA+(arcHoseiEndY-spspMemoY)*cosB+spdZpos*cosC;
								centerYY = centerYY*sinB+spdZpos*tanC;
								double restDZ;
								if(GG00 == 2){
									if(arcSAngle <= arcEAngle+1e-06){
										arcSAngle += Math.PI*2;
									}
									double sweep = arcSAngle - arcEAngle;
									spspMemoX = centerXX+arcRR*Math.cos(arcSAngle);
									spspMemoY = centerYY+arcRR*Math.sin(arcSAngle);
									if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
										double stepDZx = spdZpos*cosC*stepangle/sweep;
										double stepDZy = spdZpos*tanC*stepangle/sweep;
										double angle;
										for(angle = arcSAngle-stepangle; angle > arcEAngle; angle -= stepangle){
											double arcX = centerXX+arcRR*Math.cos(angle);
											double arcY = centerYY+arcRR*Math.sin(angle);
											double arcDY = arcY - spspMemoY;
											double prevHCX = spHCXMemo;
											double prevHCY = spHCYMemo;
											spHCXMemo = prevHCX+(arcX-spspMemoX)*cosA+arcDY*cosB+stepDZx;
											spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
											gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											spspMemoX = arcX;
											spspMemoY = arcY;
										}
										arcSAngle = angle+stepangle;
									}
									restDZ = spdZpos*(arcSAngle-arcEAngle)/sweep;
								}else{
									if(arcSAngle+1e-06 >= arcEAngle){
										arcEAngle += Math.PI*2;
									}
									double sweep = arcEAngle - arcSAngle;
									spspMemoX = centerXX+arcRR*Math.cos(arcSAngle);
									spspMemoY = centerYY+arcRR*Math.sin(arcSAngle);
									if(sweep <= GeometricCalculation.DEG180p || negRFlag != 0){
										double stepDZx = spdZpos*cosC*stepangle/sweep;
										double stepDZy = spdZpos*tanC*stepangle/sweep;
										double angle;
										for(angle = arcSAngle+stepangle; angle < arcEAngle; angle += stepangle){
											double arcX = centerXX+arcRR*Math.cos(angle);
											double arcY = centerYY+arcRR*Math.sin(angle);
											double arcDY = arcY - spspMemoY;
											double prevHCX = spHCXMemo;
											double prevHCY = spHCYMemo;
											spHCXMemo = prevHCX+(arcX-spspMemoX)*cosA+arcDY*cosB+stepDZx;
											spHCYMemo = prevHCY+arcDY*sinB+stepDZy;
											gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
												(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
											spspMemoX = arcX;
											spspMemoY = arcY;
										}
										arcSAngle = angle-stepangle;
									}
									restDZ = spdZpos*(arcEAngle-arcSAngle)/sweep;
								}
								double endX = centerXX+arcRR*Math.cos(arcEAngle);
								double endDY = centerYY+arcRR*Math.sin(arcEAngle)-spspMemoY;
								double prevHCX = spHCXMemo;
								double prevHCY = spHCYMemo;
								spHCXMemo = prevHCX+(endX-spspMemoX)*cosA+endDY*cosB+restDZ*cosC;
								spHCYMemo = prevHCY+endDY*sinB+restDZ*tanC;
								gcp.drawLine((int)(xyzx + prevHCX*rateXY),(int)(xyzy - prevHCY*rateXY),
									(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
								compOutX = hPointX2;
								compOutY = hPointY2;
							}
						}
					}else{
						/** 補正開始*/
						if(listNumberListModel.get(counter).intValue()+1 != listNumberListModel.get(counter+1).intValue()
								&& (listNumberListModel.get(counter).intValue()+1
								== listNumberListModel.get(counter+1).intValue() || XXlistModel.get(counter).doubleValue()
								== XXlistModel.get(counter-1).doubleValue()
								&& YYlistModel.get(counter).doubleValue() == YYlistModel.get(counter-1).doubleValue())){
							// In effect the start is held off only when the next row's listNumber
							// is not this one's plus one and this row's X and Y equal the previous
							// row's. The listNumber alternative inside the parentheses cannot hold
							// together with the outer listNumber test.
							hoseiStep = 1;
						}else{
							// The start move begins at the programmed projected start, or at the
							// last compensated point when the side changed while compensating.
							double startHCX;
							double startHCY;
							if(G40t41t42TmpA == 0){
								startHCX = spSXpos1;
								startHCY = spSYpos1;
							}else{
								spspMemoX = compOutX;
								spspMemoY = compOutY;
								startHCX = spHCXMemo;
								startHCY = spHCYMemo;
							}
							addLineNum = 1;
							int nextIndex;
							// Same look-ahead as the active case, except that a G40 row ends the
							// scan in the loop test itself.
							for(nextIndex = counter+1; g92lisize > nextIndex+1 && JJlistModel.get(nextIndex).doubleValue() == 9999.9999
									&& GG92listModel.get(nextIndex).indexOf("G40") == -1; nextIndex++){
								if(addLineNum >= 7){
									errorNumberListModel.remove(nextIndex);
									errorNumberListModel.add(nextIndex,"行目 Error 先読み可能なブロックを超える");
								}
								addLineNum++;
							}
							// With no next row in range, hoseiStep keeps its value and the start
							// is tried again on a later row.
							if(g92lisize > nextIndex+1){
								int nextGG00 = GG00listModel.get(nextIndex).intValue();
								if(nextGG00 <= 1){
									double[] lineHoseiPointXY1_End = gc.getLineHoseiPointXY(spEXpos,spEYpos,
										XXlistModel.get(nextIndex).doubleValue()+xoffset,
										YYlistModel.get(nextIndex).doubleValue()+yoffset,G40t41t42Tmp,spRadiHosei_E1);
									// Next move is a line: the start move goes to the start of its
									// offset line.
									compOutX = lineHoseiPointXY1_End[0];
									compOutY = lineHoseiPointXY1_End[1];
									// Without a side change the difference is measured from the
									// programmed start, to match startHCX; otherwise from the last
									// compensated point.
									if(G40t41t42TmpA == 0){
										double hoseiDY = compOutY - spSYpos;
										spHCXMemo = startHCX+(compOutX-spSXpos)*cosA+hoseiDY*cosB+spdZpos*cosC;
										spHCYMemo = startHCY+hoseiDY*sinB+spdZpos*tanC;
									}else{
										double hoseiDY = compOutY - spspMemoY;
										spHCXMemo = startHCX+(compOutX-spspMemoX)*cosA+hoseiDY*cosB+spdZpos*cosC;
										spHCYMemo = startHCY+hoseiDY*sinB+spdZpos*tanC;
									}
									gcp.drawLine((int)(xyzx + startHCX*rateXY),(int)(xyzy - startHCY*rateXY),
										(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
								}else if(nextGG00 <= 3){
									double arcCenterX = IIlistModel.get(nextIndex).doubleValue()+xoffset;
									double arcCenterY = JJlistModel.get(nextIndex).doubleValue()+yoffset;
									double nextStartAngle = gc.getArcStartEndAngle(spEXpos,spEYpos,arcCenterX,arcCenterY);
									double hoseiR;
									if(nextGG00 == 2){
										if(G40t41t42Tmp == 41){
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())+spRadiHosei_E1;
										}else if(G40t41t42Tmp == 42){
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())-spRadiHosei_E1;
											if(hoseiR < 0.0){
												hoseiR = 0.0;
												errorNumberListModel.remove(nextIndex);
												errorNumberListModel.add(nextIndex,"行目 Error 円弧半径を超える補正量");
											}
										}else{
											hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue());
										}
									}else if(G40t41t42Tmp == 41){
										hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())-spRadiHosei_E1;
										if(hoseiR < 0.0){
											hoseiR = 0.0;
											errorNumberListModel.remove(nextIndex);
											errorNumberListModel.add(nextIndex,"行目 Error 円弧半径を超える補正量");
										}
									}else if(G40t41t42Tmp == 42){
										hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue())+spRadiHosei_E1;
									}else{
										hoseiR = Math.abs(RRlistModel.get(nextIndex).doubleValue());
									}
									// Next move is an arc: the start move goes to the point on its
									// offset circle at its start angle, with the radius adjusted
									// as in the look-ahead branches.
									compOutX = arcCenterX+hoseiR*Math.cos(nextStartAngle);
									compOutY = arcCenterY+hoseiR*Math.sin(nextStartAngle);
									if(G40t41t42TmpA == 0){
										double hoseiDY = compOutY - spSYpos;
										spHCXMemo = startHCX+(compOutX-spSXpos)*cosA+hoseiDY*cosB+spdZpos*cosC;
										spHCYMemo = startHCY+hoseiDY*sinB+spdZpos*tanC;
									}else{
										double hoseiDY = compOutY - spspMemoY;
										spHCXMemo = startHCX+(compOutX-spspMemoX)*cosA+hoseiDY*cosB+spdZpos*cosC;
										spHCYMemo = startHCY+hoseiDY*sinB+spdZpos*tanC;
									}
									gcp.drawLine((int)(xyzx + startHCX*rateXY),(int)(xyzy - startHCY*rateXY),
										(int)(xyzx + spHCXMemo*rateXY), (int)(xyzy - spHCYMemo*rateXY));
								}
								// Compensation is now active, and later rows use the look-ahead
								// branch.
								hoseiStep = 2;
							}
						}
						// The side-change flag is cleared whether or not the start succeeded, so
						// it applies to one start attempt only.
						G40t41t42TmpA = 0;
					}
				}
			}
			// Advance, and release one look-ahead slot, keeping addLineNum at 0 or above.
			counter++;
			if(addLineNum >=1 ){
				addLineNum--;
			}
		}
		// Back to the last row handled; its tool data is shown below, and row 0 when nothing was
		// drawn.
		counter--;
		// 工具長さ
		double spToolHosuZL = Double.parseDouble(M06ListModel.get(counter).substring(3));
		// Tool marker: the blue ring is lifted along projected Z by the tool length parsed from
		// the M06 text after index 3. The yellow ring marks the tip, and the offset path's point
		// is used while compensation is active.
		gcp.setColor(Color.blue);
		if(hoseiStep == 2){
			gcp.drawOval((int)(xyzx + (spHCXMemo + spToolHosuZL * cosC)*rateXY - 4.0),
				(int)(xyzy - (spHCYMemo + spToolHosuZL * tanC)*rateXY - 4.0),8,8);
			gcp.setColor(Color.yellow);
			gcp.drawOval((int)(xyzx + spHCXMemo*rateXY - 3.0),(int)(xyzy - spHCYMemo*rateXY - 3.0),6,6);
		}else{
			gcp.drawOval((int)(xyzx + (spCXMemo + spToolHosuZL * cosC)*rateXY - 4.0),
				(int)(xyzy - (spCYMemo + spToolHosuZL * tanC)*rateXY - 4.0),8,8);
			gcp.setColor(Color.yellow);
			gcp.drawOval((int)(xyzx + spCXMemo*rateXY - 3.0),(int)(xyzy - spCYMemo*rateXY - 3.0),6,6);
			// With no rows drawn the tip sits at the projected origin, and both markers get text
			// labels.
			if(counter == 0){
				gcp.setColor(Color.white);
				gcp.drawString("工具基準点",(int)(xyzx + spToolHosuZL * cosC * rateXY - 70.0),
					(int)(xyzy - spToolHosuZL * tanC * rateXY + 17.0));
				gcp.drawString("工具刃先点",(int)(xyzx - 70.0),(int)(xyzy - 6.0));
			}
		}
		// 座標系原点位置表示
		if(modG54G59[1]){
			// Origin marker for each slot used in this draw, projected from its work offset minus
			// drawStartPoint; the -7 centres the 14 px circle.
			int originXpos = (int)(xyzx + ((G54G59X[1]-drawStartPointX)*cosA+(G54G59Y[1]-drawStartPointY)*cosB
				+(G54G59Z[1]-drawStartPointZ)*cosC)*rateXY - 7.0);
			int originYpos = (int)(xyzy
				- ((G54G59Y[1]-drawStartPointY)*sinB+(G54G59Z[1]-drawStartPointZ)*tanC)*rateXY - 7.0);
			gcp.setColor(Color.yellow);
			gcp.drawOval(originXpos,originYpos,14,14);
			gcp.fillArc(originXpos,originYpos,14,14,0,90);
			gcp.fillArc(originXpos,originYpos,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G54",originXpos+17,originYpos-3);
		}
		if(modG54G59[2]){
			int originXpos = (int)(xyzx + ((G54G59X[2]-drawStartPointX)*cosA+(G54G59Y[2]-drawStartPointY)*cosB
				+(G54G59Z[2]-drawStartPointZ)*cosC)*rateXY - 7.0);
			int originYpos = (int)(xyzy
				- ((G54G59Y[2]-drawStartPointY)*sinB+(G54G59Z[2]-drawStartPointZ)*tanC)*rateXY - 7.0);
			gcp.setColor(Color.yellow);
			gcp.drawOval(originXpos,originYpos,14,14);
			gcp.fillArc(originXpos,originYpos,14,14,0,90);
			gcp.fillArc(originXpos,originYpos,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G55",originXpos+17,originYpos-3);
		}
		if(modG54G59[3]){
			int originXpos = (int)(xyzx + ((G54G59X[3]-drawStartPointX)*cosA+(G54G59Y[3]-drawStartPointY)*cosB
				+(G54G59Z[3]-drawStartPointZ)*cosC)*rateXY - 7.0);
			int originYpos = (int)(xyzy
				- ((G54G59Y[3]-drawStartPointY)*sinB+(G54G59Z[3]-drawStartPointZ)*tanC)*rateXY - 7.0);
			gcp.setColor(Color.yellow);
			gcp.drawOval(originXpos,originYpos,14,14);
			gcp.fillArc(originXpos,originYpos,14,14,0,90);
			gcp.fillArc(originXpos,originYpos,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G56",originXpos+17,originYpos-3);
		}
		if(modG54G59[4]){
			int originXpos = (int)(xyzx + ((G54G59X[4]-drawStartPointX)*cosA+(G54G59Y[4]-drawStartPointY)*cosB
				+(G54G59Z[4]-drawStartPointZ)*cosC)*rateXY - 7.0);
			int originYpos = (int)(xyzy
				- ((G54G59Y[4]-drawStartPointY)*sinB+(G54G59Z[4]-drawStartPointZ)*tanC)*rateXY - 7.0);
			gcp.setColor(Color.yellow);
			gcp.drawOval(originXpos,originYpos,14,14);
			gcp.fillArc(originXpos,originYpos,14,14,0,90);
			gcp.fillArc(originXpos,originYpos,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G57",originXpos+17,originYpos-3);
		}
		if(modG54G59[5]){
			int originXpos = (int)(xyzx + ((G54G59X[5]-drawStartPointX)*cosA+(G54G59Y[5]-drawStartPointY)*cosB
				+(G54G59Z[5]-drawStartPointZ)*cosC)*rateXY - 7.0);
			int originYpos = (int)(xyzy
				- ((G54G59Y[5]-drawStartPointY)*sinB+(G54G59Z[5]-drawStartPointZ)*tanC)*rateXY - 7.0);
			gcp.setColor(Color.yellow);
			gcp.drawOval(originXpos,originYpos,14,14);
			gcp.fillArc(originXpos,originYpos,14,14,0,90);
			gcp.fillArc(originXpos,originYpos,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G58",originXpos+17,originYpos-3);
		}
		if(modG54G59[6]){
			int originXpos = (int)(xyzx + ((G54G59X[6]-drawStartPointX)*cosA+(G54G59Y[6]-drawStartPointY)*cosB
				+(G54G59Z[6]-drawStartPointZ)*cosC)*rateXY - 7.0);
			int originYpos = (int)(xyzy
				- ((G54G59Y[6]-drawStartPointY)*sinB+(G54G59Z[6]-drawStartPointZ)*tanC)*rateXY - 7.0);
			gcp.setColor(Color.yellow);
			gcp.drawOval(originXpos,originYpos,14,14);
			gcp.fillArc(originXpos,originYpos,14,14,0,90);
			gcp.fillArc(originXpos,originYpos,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G59",originXpos+17,originYpos-3);
		}
		// G53 reuses the machine origin's position with a smaller filled marker.
		if(modG54G59[0]){
			// G53機械原点表示
			gcp.setColor(Color.yellow);
			gcp.drawOval(axpx+2,aypx+2,14,14);
			gcp.fillArc(axpx+2,aypx+2,14,14,0,90);
			gcp.fillArc(axpx+2,aypx+2,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G53",axpx-22,aypx-1);
		}
		// While any G52 shift is active, a marker shows the current total offset, which includes
		// the shift.
		if(g52FlagX !=0 || g52FlagY !=0 || g52FlagZ !=0){
			// G52ローカル座標系位置表示
			int originXpos = (int)(xyzx + (xoffset*cosA+yoffset*cosB+zoffset*cosC)*rateXY - 7.0);
			int originYpos = (int)(xyzy - (yoffset*sinB+zoffset*tanC)*rateXY - 7.0);
			gcp.setColor(Color.yellow);
			gcp.drawOval(originXpos,originYpos,14,14);
			gcp.fillArc(originXpos,originYpos,14,14,0,90);
			gcp.fillArc(originXpos,originYpos,14,14,180,90);
			gcp.setColor(Color.white);
			gcp.drawString("G52",originXpos+17,originYpos-3);
		}
		// XYZ軸線表示
		gcp.drawLine(14,opy,54,opy);
		// Axis indicator from (14, opy): a 40 px X arrow with a 10 by 3 px head, then Y and Z
		// lines to the end points kept in the instance fields.
		gcp.drawLine(54,opy,54-10,opy-3);
		gcp.drawLine(54,opy,54-10,opy+3);
		gcp.drawLine(14,opy,lypx,lypy);
		gcp.drawLine(lypx,lypy,aypx1,aypy1);
		gcp.drawLine(lypx,lypy,aypx2,aypy2);
		gcp.drawLine(14,opy,lzpx,lzpy);
		gcp.drawLine(lzpx,lzpy,azpx1,azpy1);
		gcp.drawLine(lzpx,lzpy,azpx2,azpy2);
		gcp.drawString("X",59,opy);
		gcp.drawString("Y",lypx-2,lypy-5);
		// Z label text and its offset come from static fields.
		gcp.drawString(mojiZ,lzpx+mzpxh,lzpy+mzpyh);
		// 工具情報表示
		gcp.drawString(SListModel.get(counter),pwidth-173,pheight-98);
		// Tool information for the last row handled, stacked from 98 up to 13 px above the bottom
		// edge, 173 px in from the right.
		gcp.drawString(FListModel.get(counter),pwidth-173,pheight-81);
		gcp.drawString("主軸工具 ：T" + M06ListModel.get(counter) + " mm",pwidth-173,pheight-64);
		gcp.drawString(toolNumberListModel.get(counter),pwidth-173,pheight-47);
		// Shows the compensation number and the amount last used by compensation, after the sign
		// was removed; it stays 0.0 when compensation never ran.
		gcp.drawString("径  補  正 ：D" + DD00ColorListModel.get(counter).substring(3)+"="+spRadiHosei_E1 + " mm",pwidth-173,pheight-30);
		gcp.drawString(HH00ColorListModel.get(counter)+HH00listModel.get(counter) + " mm",pwidth-173,pheight-13);
	}
}
