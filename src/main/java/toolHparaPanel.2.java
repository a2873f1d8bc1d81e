import java.awt.FlowLayout;
import java.awt.GridLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

final class toolHparaPanel{
	//主軸可動範囲の描画
	public JCheckBox dCheckRb5=new JCheckBox("ON",true);
	private JLabel dCheckLa30=new JLabel("　・主   軸   可   動   範   囲   の  描  画  ");

	//オプショナルブロックスキップの選択
	public JCheckBox dCheckRb8=new JCheckBox("ON",true);
	private JLabel dCheckLa6=new JLabel("　・ｵ ﾌﾟ ｼｮ ﾅ ﾙ   ﾌﾞ ﾛｯ ｸ ｽ ｷｯ ﾌﾟ (  /  )   ");

	//オプションストップの選択 (6)
	public JCheckBox dCheckRb6=new JCheckBox("ON",true);
	private JLabel dCheckLa7=new JLabel("　・オプショナル  ストップ  ( M01 )   ");
	public JCheckBox dCheckRb7=new JCheckBox("ON",true);
	private JLabel dCheckLa8=new JLabel("　・ALL-BLOCK描画スピード");
	private JLabel dCheckLa9=new JLabel(" 　　");
	public JTextArea theadTimeTextField=new JTextArea("0.1");
	private JLabel dCheckLa10=new JLabel(" 秒　( 0.01 <=  time  <=  0.5  )");


	//ネスティング回数
	private JLabel dCheckLa11=new JLabel("　・ネスティング回数");
	private JLabel dCheckLa12=new JLabel("　　");
	public JComboBox<String> dCheckChoice=new JComboBox<String>();
	private JLabel dCheckLa13=new JLabel(" 回　(    2   <=  count  <=   5   )");


	public JPanel dCheckPanel0=new JPanel(new GridLayout(14,1,0,2));
	private JPanel dCheckPanel1=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel2=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel3=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel4=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel5=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel6=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel7=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel8=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel9=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel10=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel11=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel12=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel13=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel14=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel15=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel16=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel dCheckPanel17=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));


	//主軸工具・待機工具と工具長
	public String nowSpindleT;
	public String nowTaikiT;
	public double nowToolL=0;
	public double nextToolL=0;


	private JLabel drawCheck2La1=new JLabel("　・描画チェック開始時におけるモーダルコードの初期");
	private JLabel drawCheck2La2=new JLabel("　　選択コードを設定してください。");
	private JLabel drawCheck2La3=new JLabel("   　");
	private JLabel drawCheck2La4=new JLabel(" ");
	private JLabel drawCheck2La5=new JLabel(" ");
	private JLabel drawCheck2La6=new JLabel(" ");
	private JLabel drawCheck2La7=new JLabel("　・描画チェック開始時における主軸の工具番号および");
	private JLabel drawCheck2La8=new JLabel("　　待機の工具番号を選択してください。");
	private JLabel drawCheck2La9=new JLabel("　　主軸Ｔ：");
	private JLabel drawCheck2La99=new JLabel("　　待機Ｔ：");

	private JLabel dCheckLa14=new JLabel("　・描画チェック開始時における工具刃先の位置を入力　　");
	private JLabel dCheckLa15=new JLabel("　　してください。（ 機械原点を基準とした座標値 ）");
	public JLabel dCheckLa16=new JLabel("　　  X ");
	public JLabel dCheckLa17=new JLabel("   Y ");
	public JLabel dCheckLa18=new JLabel("   Z ");
	public JLabel dCheckLa21=new JLabel("　　 　 ( ");
	public JLabel dCheckLa22=new JLabel(" <= 　X 　<= ");
	public JLabel dCheckLa23=new JLabel(" )");
	public JLabel dCheckLa24=new JLabel("　　　  ( ");
	public JLabel dCheckLa25=new JLabel(" <= 　Y 　<= ");
	public JLabel dCheckLa26=new JLabel(" )");
	public JLabel dCheckLa27=new JLabel("　　　  ( ");
	public JLabel dCheckLa28=new JLabel(" <= 　Z 　<= ");
	public JLabel dCheckLa29=new JLabel(" )");
	private JLabel drawCheck2La12=new JLabel(" 　　");
	private JLabel drawCheck2La10=new JLabel("　※機械座標系タブの設定を変更すると、入力可能範囲が");
	private JLabel drawCheck2La11=new JLabel("　　変化するので、必ず確認してください。");



	public JComboBox<String> drawCheck2Choice1=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice2=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice3=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice4=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice5=new JComboBox<String>();
	public JComboBox<String> drawCheck2Choice6=new JComboBox<String>();
	public JCheckBox drawCheck2rb1=new JCheckBox("機械原点からスタート",false);

	public JCheckBox drawCheck2rbX=new JCheckBox("X軸",false);
	public JCheckBox drawCheck2rbY=new JCheckBox("Y軸",false);
	public JCheckBox drawCheck2rbZ=new JCheckBox("Z軸",false);


	//稼動範囲の指定
	public JTextArea kadouhaniXTf1=new JTextArea("-300.0");
	public JTextArea kadouhaniYTf2=new JTextArea("-300.0");
	public JTextArea kadouhaniZTf3=new JTextArea("-450.0");

	// 入力可能範囲(Min  Max)
	public JTextArea dCheckLimitTfXmin=new JTextArea("-600.0");
	public JTextArea dCheckLimitTfXmax=new JTextArea("0.0");
	public JTextArea dCheckLimitTfYmin=new JTextArea("-600.0");
	public JTextArea dCheckLimitTfYmax=new JTextArea("0.0");
	public JTextArea dCheckLimitTfZmin=new JTextArea("-600.0");
	public JTextArea dCheckLimitTfZmax=new JTextArea("0.0");

	public JPanel drawCheck2Panel0=new JPanel(new GridLayout(15,1,0,1));
	private JPanel drawCheck2Panel1=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel2=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel3=new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));
	private JPanel drawCheck2Panel4=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel5=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel6=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel7=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel8=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel drawCheck2Panel9=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));



	public double ioRate;
	public double zfloat;
	public int repeatcount;
	public int ReRate;
	//DXF描画ステップ#1
	private JLabel d51la1=new JLabel("　・DXF（ 円 、円弧 、楕円 ）の描画ステップ角");
	private JLabel d51la01=new JLabel("　　");
	public JTextArea d51tf1=new JTextArea("1.0");
	private JLabel d51la2=new JLabel(" 度 　( 0.05 <=  angle  <=   5   )");
	////ポケット/コア加工仕上げ円弧進入の比率#2
	private JLabel d51la9=new JLabel("　・ポケット/コア加工仕上げ円弧進入の比率");
	private JLabel d51la05=new JLabel("　　");
	public JTextArea d51tf5=new JTextArea("1.5");
	private JLabel d51la10=new JLabel(" mm  (   1  <=   iorate   <=   3   )");
	//ポケット/コア加工側面仕上げ時刃先逃がし量#3
	private JLabel d51la3=new JLabel("　・ポケット/コア加工側面仕上げ時刃先逃がし量");
	private JLabel d51la02=new JLabel("　　");
	public JTextArea d51tf2=new JTextArea("0.02");
	private JLabel d51la4=new JLabel(" mm  (   0  <=   zfloat   <=  0.5  )");
	///ポケット/コア加工側面仕上げ繰り返し回数#4
	private JLabel d51la5=new JLabel("　・ポケット/コア加工側面仕上げ繰り返し回数");
	private JLabel d51la03=new JLabel("　　");
	public JComboBox<String> d51Choice1=new JComboBox<String>();
	private JLabel d51la6=new JLabel(" 回　(   1  <=   count   <=   2   )");
	////ペリトロコイド曲線加工創成半径と偏心量の比率#5
	private JLabel d51la7=new JLabel("　・ペリトロコイド曲線加工創成半径と偏心量の比率");
	private JLabel d51la04=new JLabel("　　");
	public JComboBox<String> d51Choice2=new JComboBox<String>();
	private JLabel d51la8=new JLabel("          (   6  <=     rate     <=   8  )");

	public JPanel d51p001=new JPanel(new GridLayout(1,1,1,0));
	private JPanel d51p01=new JPanel(new GridLayout(14,1,1,2));
	private JPanel d51p1=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p2=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p3=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p4=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p5=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p6=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p7=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p8=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p9=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));
	private JPanel d51p10=new JPanel(new FlowLayout(FlowLayout.LEFT,1,0));



	//送り指令
	private JLabel f1La1=new JLabel("　・送り速度を入力してください。");
	private JLabel f1La2=new JLabel("　　(  0  <=  f  <=  1000  )");
	private JLabel f1La3=new JLabel("　 　F1　：　");
	private JLabel f1La4=new JLabel("　　 F2　：　");
	private JLabel f1La5=new JLabel("　 　F3　：　");
	private JLabel f1La6=new JLabel("　 　F4　：　");
	private JLabel f1La7=new JLabel("　 　F5　：　");
	private JLabel f1La8=new JLabel("　 　F6　：　");
	private JLabel f1La9=new JLabel("　 　F7　：　");
	private JLabel f1La10=new JLabel("　 　F8　：　");
	private JLabel f1La11=new JLabel("　 　F9　：　");

	private JLabel f1La01=new JLabel("  mm / min");
	private JLabel f1La02=new JLabel("  mm / min");
	private JLabel f1La03=new JLabel("  mm / min");
	private JLabel f1La04=new JLabel("  mm / min");
	private JLabel f1La05=new JLabel("  mm / min");
	private JLabel f1La06=new JLabel("  mm / min");
	private JLabel f1La07=new JLabel("  mm / min");
	private JLabel f1La08=new JLabel("  mm / min");
	private JLabel f1La09=new JLabel("  mm / min");

	public JTextArea f1Tf1=new JTextArea("0.0");
	public JTextArea f1Tf2=new JTextArea("0.0");
	public JTextArea f1Tf3=new JTextArea("0.0");
	public JTextArea f1Tf4=new JTextArea("0.0");
	public JTextArea f1Tf5=new JTextArea("0.0");
	public JTextArea f1Tf6=new JTextArea("0.0");
	public JTextArea f1Tf7=new JTextArea("0.0");
	public JTextArea f1Tf8=new JTextArea("0.0");
	public JTextArea f1Tf9=new JTextArea("0.0");

	public JPanel f1Panel01=new JPanel(new GridLayout(14,1,0,2));
	private JPanel f1Panel1=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel2=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel3=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel4=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel5=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel6=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel7=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel8=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel9=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel10=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel11=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel f1Panel12=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

}
