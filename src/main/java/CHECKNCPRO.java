//NCプログラムのチェック（工具軌跡確認用のリストを作成）
final class CHECKNCPRO {
}
