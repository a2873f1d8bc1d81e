//システム変数の設定「F1～F9」タブ（toolHparaPanelのf1Panel01）のヘルプ画面
final class SP7HelpJF extends HelpJF {

	/**
	 * The help text for the F1–F9 feed-rate fields ends with the shared SP_BUTTONS button
	 * descriptions.
	 */
	public SP7HelpJF() {
		super("F1～F9 ヘルプ",
			"【F1～F9（送り速度）】\n" +
			"・F1～F9 のように1桁で指令したときの送り速度（mm/min）を入力します（0 ～ 1000）。\n" +
			"・範囲外や数値でない値は欄がピンク色になります。\n" +
			SP_BUTTONS);
	}
}
