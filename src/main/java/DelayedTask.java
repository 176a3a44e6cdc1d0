/**
 * Runs GameCore.processSlot for one mode and slot on a thread started by the constructor. After a
 * 100 ms pause it finishes the slot and clears pendingAction. In modes 3 and 4 a pending follow-up
 * sends command 21 once, preceded by 17 when stepCount is below 3.
 */
public class DelayedTask extends Thread
{
  GameCore game;
  int slot   = -1;
  int mode   = 0;
  int stage   = 0;
  
  public DelayedTask(GameCore gc, int m, int s)
  {
    game = gc;
    slot = s;
    mode = m;   
    
    start();
  }
  
  public void run()
  {
    synchronized (this) 
    {
      game.processSlot(mode, slot);
      stage = 100;
      
      try{Thread.sleep(100);}catch(Exception e){}
      stage = 101;
      
      GameCore.finishSlot(slot);

      GameCore.pendingAction = null;
      // modes 3 and 4 send the queued follow-up commands once
      if ( GameCore.followUpPending && (mode==3 || mode==4))
         {
           if ( GameCore.stepCount < 3)
              GameCore.sendCommand(17, 0,0,false);
           
           GameCore.sendCommand(21, 0,0,false);
           GameCore.followUpPending = false;
         }
    }
  }
}
