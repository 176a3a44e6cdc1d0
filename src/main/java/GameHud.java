/**
 * handleIndex stores an index in prepared, then applyIndex prints prepared rather than its own
 * argument; updateBlocked sets blocked true exactly while GameCore.pendingAction is non-null.
 */
public class GameHud
{
	static boolean blocked = false;
	static int prepared = -1;
	static int shown = -1;

	public static void prepareIndex(int idx)
	{
		prepared = idx;
	}

	public static void applyIndex(int idx)
	{
		shown = prepared;
		System.out.println("hud " + shown);
	}

	public static void handleIndex(int idx)
	{
		prepareIndex(idx);
		applyIndex(idx);
	}

	public static void updateBlocked()
	{
		blocked = GameCore.pendingAction != null;
	}
}
