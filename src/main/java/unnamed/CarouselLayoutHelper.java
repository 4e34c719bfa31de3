/*
 * Adapts a CarouselLayoutManager to the LayoutHelperBase offset getters, reading every value live
 * from the manager so each call reflects its current state. Each getter switches on typeIndex: the
 * value 0 picks one formula, and any other value falls into the default branch, so a type of 2
 * behaves like 1 here.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutHelper extends LayoutHelperBase {
    public final int typeIndex;
    public final CarouselLayoutManager helper;

    public CarouselLayoutHelper(CarouselLayoutManager layoutCoordinates, int type) {
        // The base receives 0 when type is 1 and 1 for every other type, including 0, so for the
        // types 0 and 1 the value passed up is the opposite of the type.
        super(type == 1 ? 0 : 1);
        this.typeIndex = type;
        this.helper = layoutCoordinates;
    }

    @Override
    public final int getMaxOffset() {
        int tmp;
        switch (this.typeIndex) {
            case 0:
                tmp = this.helper.o;
                break;
            default:
                tmp = this.helper.o - this.helper.D();
        }

        return tmp;
    }

    @Override
    public final int getMinOffset() {
        int tmp;
        switch (this.typeIndex) {
            case 0:
                tmp = this.helper.E();
                break;
            default:
                tmp = 0;
        }

        return tmp;
    }

    @Override
    public final int getEndOffset() {
        int tmp;
        switch (this.typeIndex) {
            case 0:
                tmp = this.helper.n - this.helper.F();
                break;
            default:
                tmp = this.helper.n;
        }

        return tmp;
    }

    @Override
    public final int getFirstItemOffset() {
        CarouselLayoutManager manager;
        int tmp;
        switch (this.typeIndex) {
            case 0:
                tmp = 0;
                break;
            default:
                manager = this.helper;
                // For non-zero types the first item offset depends on D0(): when it returns true
                // the result is the manager's n field, otherwise 0.
                if (manager.D0()) {
                    tmp = manager.n;
                } else {
                    tmp = 0;
                }
        }

        return tmp;
    }

    @Override
    public final int getMinItemOffset() {
        int minOffset;
        switch (this.typeIndex) {
            case 0:
                minOffset = 0;
                break;
            default:
                minOffset = this.helper.G();
                break;
        }

        return minOffset;
    }
}
