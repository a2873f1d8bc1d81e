import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.undo.UndoManager;

final class HighlightCursorTextArea extends JTextArea implements ActionListener,MouseListener{
	
	private final javax.swing.text.DefaultCaret caret;
	private final lineNumberPanel lineNumberP;
	private final JMenuItem menuCut,menuCopy,menuPaste,menuDelete,menuSelectAll;
	public final JPopupMenu menu = new JPopupMenu();
	public final JMenuItem menuUndo,menuRedo;
	private final UndoManager um = new UndoManager();

	private JButton G17B =new JButton("G17"),G54B =new JButton("G54"),G92B =new JButton("G92"),G28B =new JButton("G28"),G90B=new JButton("G90"),
	G91B =new JButton("G91"),G02B =new JButton("G02"),G03B =new JButton("G03"),G98B =new JButton("G98"),G99B =new JButton("G99"),
	G80B =new JButton("G80"),G73B =new JButton("G73"),G40B =new JButton("G40"),G41B =new JButton("G41"),G42B =new JButton("G42"),
	G43B =new JButton("G43"),G44B =new JButton("G44"),G49B =new JButton("G49"),
	M03B =new JButton("M03"),M05B =new JButton("M05"),M08B =new JButton("M08"),M09B =new JButton("M09"),
	M06B =new JButton("M06"),M98B =new JButton("M98"),M99B =new JButton("M99"),M00B =new JButton("M00"),M01B =new JButton("M01"),
	M02B =new JButton("M02"),M30B =new JButton("M30"),
	XB  =new JButton("X"),  YB =new JButton("Y"),  ZB =new JButton("Z"),  IB =new JButton("I"),  JB =new JButton("J"),
	KB  =new JButton("K"),  UB=new JButton("U"),  VB =new JButton("V"),  WB =new JButton("W"),  SB =new JButton("S"),
	FB  =new JButton("F"),  CB =new JButton("C"),  RB =new JButton("R"),  DB =new JButton("D"),  HB =new JButton("H"),
	TB  =new JButton("T"),  OB =new JButton("O"),  NB =new JButton("N"),  LB =new JButton("L"),  PB =new JButton("P"),
	QB  =new JButton("Q"),  GB =new JButton("G"),  MB =new JButton("M"),  AB =new JButton("A"),  BB =new JButton("B"),
	EB  =new JButton("E"),
	conmaB=new JButton(","), parenthesesB1=new JButton("("), parenthesesB2=new JButton(")");
	private final Color c0 = Color.BLACK;
	private final Color c1 = Color.RED;

	@Override
	protected final void paintComponent(Graphics g){
		//選択しているカーソル行に色付け
	    final Insets insets = getInsets();
	    g.setColor(new Color(250,250,200));
	    g.fillRect(insets.left, caret.y, getSize().width - insets.left - insets.right, caret.height);
	    super.paintComponent(g);
	}

	@Override
	public final void mousePressed(MouseEvent e){
		if (e.isPopupTrigger())
			menu.show(e.getComponent(), e.getX(), e.getY());
	}
	@Override
	public final void mouseReleased(MouseEvent e){
		if (e.isPopupTrigger())
			menu.show(e.getComponent(), e.getX(), e.getY());
	}
	@Override
	public void mouseClicked(MouseEvent e) {}
	@Override
	public void mouseEntered(MouseEvent e){}
	@Override
	public void mouseExited(MouseEvent e){}

	public JTextArea publicTextArea;
	@Override
	public final void actionPerformed(ActionEvent e) {

		if (e.getSource() == menuUndo){
			if(um.canUndo())
				um.undo();
		}else if (e.getSource() == menuRedo){
			if(um.canRedo())
				um.redo();
		}else if (e.getSource() == menuCopy){
			publicTextArea.copy();
		}else if(e.getSource() == menuCut){
			publicTextArea.cut();
		}else if (e.getSource() == menuPaste){
			publicTextArea.paste();
		}else if (e.getSource() == menuDelete){
			int start = publicTextArea.getSelectionStart();
			int end = publicTextArea.getSelectionEnd();
			publicTextArea.replaceRange("", start, end);
		}else if (e.getSource() == menuSelectAll){
			publicTextArea.selectAll();
		}
	}

	public final void ncFontSet(int size) {
		setFont(new Font("MS ゴシック",Font.PLAIN,size));
		lineNumberP.fontSize=size;
		lineNumberP.repaint();
	}

	public final void resetButtonColor() {
		G54B.setForeground(c1); G92B.setForeground(c0);
		G28B.setForeground(c0); G17B.setForeground(c1);
		G90B.setForeground(c1); G91B.setForeground(c0);
		G02B.setForeground(c0); G03B.setForeground(c0);
		G98B.setForeground(c1); G99B.setForeground(c0);
		G73B.setForeground(c0); G80B.setForeground(c1);
		G40B.setForeground(c1); G41B.setForeground(c0);
		G42B.setForeground(c0); G49B.setForeground(c1);
		G43B.setForeground(c0); G44B.setForeground(c0);
		M03B.setForeground(c0); M05B.setForeground(c1);
		M08B.setForeground(c0); M09B.setForeground(c1);
		M06B.setForeground(c0); M98B.setForeground(c0);
		M99B.setForeground(c0); M00B.setForeground(c0);
		M01B.setForeground(c0); M02B.setForeground(c0);
		M30B.setForeground(c0);
		
		adresButtonColorReset();
	}
	
	public final void adresButtonColorReset(){
		conmaB.setForeground(c0);
		parenthesesB1.setForeground(c0);
		parenthesesB2.setForeground(c0);
		XB.setForeground(c0); YB.setForeground(c0); ZB.setForeground(c0);
		IB.setForeground(c0); JB.setForeground(c0); KB.setForeground(c0);
		UB.setForeground(c0); VB.setForeground(c0); WB.setForeground(c0);
		DB.setForeground(c0); HB.setForeground(c0);
		LB.setForeground(c0); PB.setForeground(c0); RB.setForeground(c0); CB.setForeground(c0);
		QB.setForeground(c0); TB.setForeground(c0); SB.setForeground(c0); FB.setForeground(c0);
		OB.setForeground(c0); NB.setForeground(c0);
		GB.setForeground(c0); MB.setForeground(c0);
		AB.setForeground(c0); BB.setForeground(c0); EB.setForeground(c0);
	}
}
