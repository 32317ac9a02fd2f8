/*
 * Runnable that, when run, calls the controller's update with the source's current value at that
 * moment, a null, and the position and status captured at construction.
 */
package unnamed;

class DelayedCallRunnable
  implements Runnable
{
  final CacheController controller;
  final int position;
  final int status;

  DelayedCallRunnable(CacheController paramCacheController, int paramInt1, int paramInt2)
  {
    this.controller = paramCacheController;
    this.position = paramInt1;
    this.status = paramInt2;
  }

  @Override
  public void run()
  {
    this.controller.update(this.controller.source.current(), null, this.position, this.status);
  }
}
