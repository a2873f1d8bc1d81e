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

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;

final class ncDrawPanel extends JPanel implements KeyListener, MouseListener, MouseMotionListener, MouseWheelListener{
	private Cursor cr1 = new Cursor(Cursor.CROSSHAIR_CURSOR);
	private Cursor cr2 = new Cursor(Cursor.DEFAULT_CURSOR);
	private int panelX,panelY,panelX1,panelY1,panelX2,panelY2,panelXX,panelYY;
	public static int pwidth,pheight,pwidthHalf,pheightHalf,moveX,moveY,scaleON,clickCounter;
	public static double rateXY;
	public static GeometricCalculation gc;
	public static boolean PanelMode;
	
	public ncDrawPanel(){
		setFocusable(true);
		addKeyListener(this);
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		setBackground(Color.black);
		addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
				pwidth = getSize().width;
				pheight = getSize().height;
				opy = pheight - 15; lypy = (int)(opy - 40.0*sinB); aypy1 = (int)(opy - 30.0*sinB - 3.0*cosB);
				aypy2 = (int)(opy - 30.0*sinB + 3.0*cosB); lzpy = (int)(opy - 40.0*tanC); azpy1 = (int)(opy - 30.0*tanC - 3.0*cosC);
				azpy2 = (int)(opy - 30.0*tanC + 3.0*cosC);
				pwidthHalf = (int)(pwidth * 0.5);
				pheightHalf = (int)(pheight * 0.5);
				repaint();
			}
		});
		setPreferredSize(new Dimension(643, 621));
			pwidth = getPreferredSize().width;
			pheight = getPreferredSize().height;
			pwidthHalf = (int)(pwidth * 0.5);
			pheightHalf = (int)(pheight * 0.5);
			rateXY = 1; clickCounter = 1;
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
			toolNumberList.setFixedCellHeight(13);
			M06List.setFixedCellHeight(13);
			SList.setFixedCellHeight(13);
			FList.setFixedCellHeight(13);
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
			G00mode = true;
			hoseiOnOffMode = true;
			kadouHaniZN = -600;
			kadouHaniYN = -600;
			kadouHaniXN = -600;
			G54G59X[0] = 0;
			G54G59Y[0] = 0;
			G54G59Z[0] = 0;
			setToolTipText("\uff8f\uff73\uff7d\uff8e\uff72\uff70\uff99\u3067\u62e1\u5927/\u7e2e\u5c0f");
			
	}
	
	
	@Override
	public void keyPressed(KeyEvent e) {
		if(e.getKeyCode()==27){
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
		if(scaleON * clickCounter == 2){
			panelXX = e.getX();
			panelYY = e.getY();
		}
		repaint();
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		if(scaleON * clickCounter == 1){
			panelX1 = event.getX();
			panelY1 = event.getY();
			clickCounter++;
		}else if(scaleON * clickCounter == 2){
			panelX2 = event.getX();
			panelY2 = event.getY();
			moveX = (int)(moveX + ((panelX1 + panelX2) / 2.0 - pwidthHalf)  / rateXY);
			SimpleRP.scrH.setValue(moveX);
			moveY = (int)(moveY + ((panelY1 + panelY2) / 2.0 - pheightHalf) / rateXY);
			SimpleRP.scrV.setValue(moveY);
			if((pwidth - Math.abs((panelX2 - panelX1)))<= (pheight - Math.abs((panelY2 - panelY1)))){
				rateXY = rateXY * pwidth  / Math.abs((panelX2 - panelX1));
			}else{
				rateXY = rateXY * pheight / Math.abs((panelY2 - panelY1));
			}
			if(rateXY>80.0){
				rateXY = 80.0;
			}
			SimpleRP.scrR.setValue((int)(rateXY * 100));
			repaint();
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

	@Override
	public void mouseEntered(MouseEvent event) {
		setCursor(cr1);
		requestFocus();
	}

	@Override
	public void mouseExited(MouseEvent event) {
		setCursor(cr2);
	}

	@Override
	public void mouseWheelMoved(MouseWheelEvent event) {
		int wheelRotation = event.getWheelRotation();
		moveX = (int)(moveX + ((pwidthHalf  - event.getX()) * wheelRotation / (  10 * rateXY)));
		SimpleRP.scrH.setValue(moveX);
		moveY = (int)(moveY + ((pheightHalf - event.getY()) * wheelRotation / (  10 * rateXY)));
		SimpleRP.scrV.setValue(moveY);
		rateXY = rateXY - wheelRotation / 10.0;
		if(rateXY<0.05){
			rateXY = 0.05;
		}else if(rateXY>80.0){
			rateXY = 80.0;
		}
		SimpleRP.scrR.setValue((int)(rateXY * 100));
		clickCounter = 1;
		scaleON = 0;
		repaint();
	}

	@Override
	final public void paintComponent(Graphics g1){
		super.paintComponent(g1);
		g1.setColor(Color.gray);
		g1.drawLine(panelX - 1400, panelY, panelX - 13, panelY);
		g1.drawLine(panelX + 13, panelY, panelX + 1400, panelY);
		g1.drawLine(panelX, panelY + 1400, panelX, panelY + 13);
		g1.drawLine(panelX, panelY - 13, panelX, panelY - 1400);
		if(scaleON * clickCounter == 2){
			g1.setColor(Color.white);
			g1.drawLine(panelX1, panelY1, panelX1, panelYY);
			g1.drawLine(panelX1, panelY1, panelXX, panelY1);
			g1.drawLine(panelX1, panelYY, panelXX, panelYY);
			g1.drawLine(panelXX, panelY1, panelXX, panelYY);
		}
		if(PanelMode){
			drawNC(g1);
		}
	}

	public JList<Integer> listNumberList = new JList<>();
	public DefaultListModel<Integer> listNumberListModel = new DefaultListModel<>();
	public JList<String> errorNumberList = new JList<>();
	public DefaultListModel<String> errorNumberListModel = new DefaultListModel<>();
	public JList<String> GG92list = new JList<>();
	public DefaultListModel<String> GG92listModel = new DefaultListModel<>();
	public JList<Double> DD00list = new JList<>();
	public DefaultListModel<Double> DD00listModel = new DefaultListModel<>();
	public JList<String> DD00ColorList = new JList<>();
	public DefaultListModel<String> DD00ColorListModel = new DefaultListModel<>();
	public JList<Double> G43G44G49List = new JList<>();
	public DefaultListModel<Double> G43G44G49ListModel = new DefaultListModel<>();
	public JList<String> HH00ColorList = new JList<>();
	public DefaultListModel<String> HH00ColorListModel = new DefaultListModel<>();
	public JList<Double> HH00list = new JList<>();
	public DefaultListModel<Double> HH00listModel = new DefaultListModel<>();
	public JList<String> arcSEAlist = new JList<>();
	public DefaultListModel<String> arcSEAlistModel = new DefaultListModel<>();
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
	public JList<String> M06List = new JList<>();
	public DefaultListModel<String> M06ListModel = new DefaultListModel<>();
	public JList<String> toolNumberList = new JList<>();
	public DefaultListModel<String> toolNumberListModel = new DefaultListModel<>();
	public JList<String> SList = new JList<>();
	public DefaultListModel<String> SListModel = new DefaultListModel<>();
	public JList<String> FList = new JList<>();
	public DefaultListModel<String> FListModel = new DefaultListModel<>();
	public static int d2c1index,g92lisize,drawLimitCounter;
	private static int addLineNum;
	public static boolean G00mode;
	private final double stepangle = 0.07;
	public static boolean hoseiOnOffMode,hoseiCornerMode,hdrwm,hhrwm,wrwm;
	public static double drawStartPointX,drawStartPointY,drawStartPointZ,kadouHaniXN,kadouHaniXP,kadouHaniYN,kadouHaniYP,kadouHaniZN,kadouHaniZP;
	private boolean[] modG54G59 = new boolean[7];
	public static double[] G54G59X = new double[7];
	public static double[] G54G59Y = new double[7];
	public static double[] G54G59Z = new double[7];
	public static String mojiZ;
	public static int mzpxh,mzpyh;
	public static double cosA,cosB,cosC,cosC2,sinB,tanC;
	public static int aaaaa,aaaa,bbbb,aaa,bbb,aa;
	public int bb,a,b,ccccc,cccc,dddd,ccc,ddd,opy,lypy,lypx,lzpx;
	public int aypy1,aypy2,lzpy,azpx1,azpx2,azpy1,azpy2,aypx1,aypx2;
	private double arcRR,centerXX,centerYY,hPointX2,hPointY2,incAngle1;
	public toolDparaPanel toolDP;
	public JTextArea[] toolDTF = new JTextArea[11];
	public int[] clr,clg,clb;
	public String[] toolDTFmemo = new String[11];
	public JTextArea[] toolLTF = new JTextArea[11];
	public String[] toolLTFmemo = new String[11];
	public JTextArea g54Tf1,g54Tf2,g54Tf3,g55Tf4,g55Tf5,g55Tf6,g56Tf7,g56Tf8,g56Tf9;
	public JTextArea g57Tf10,g57Tf11,g57Tf12,g58Tf13,g58Tf14,g58Tf15,g59Tf16,g59Tf17,g59Tf18;
	public String G54SPXmemo,G54SPYmemo,G54SPZmemo,G55SPXmemo,G55SPYmemo,G55SPZmemo,G56SPXmemo,G56SPYmemo,G56SPZmemo;
	public String G57SPXmemo,G57SPYmemo,G57SPZmemo,G58SPXmemo,G58SPYmemo,G58SPZmemo,G59SPXmemo,G59SPYmemo,G59SPZmemo;
	
	private final static int pInt(String stri){int wi;try{wi=(int)Double.parseDouble(stri);}catch(NumberFormatException e){wi=0;}return wi;} //String→int
	private final static double pDouble(String stri){double wd;try{wd=Double.parseDouble(stri);}catch(NumberFormatException e){wd=0.0;}return wd;}
}
