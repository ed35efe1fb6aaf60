/*
 * Renders a path of indexed and named elements as a JSON-path-style string rooted at '$'.
 */
package json.path;

public final class PathBuilder {

    public static String buildPath(int elementCount, int elementKinds[], String elementNames[], int elementIndices[]) {
        StringBuilder buffer = new StringBuilder();

        buffer.append('$');
        // Example: kinds {3, 1}, names {"store", null}, indices {0, 2} give "$.store[2]"; other
        // kinds add nothing, and a null name adds a bare dot.
        for (int i = 0; i < elementCount; i++) {
            switch (elementKinds[i]) {
                // indexed elements
                case 1:
                case 2:
                    buffer.append('[');
                    buffer.append(elementIndices[i]);
                    buffer.append(']');
                    break;

                // named elements
                case 3:
                case 4:
                case 5:
                    buffer.append('.');
                    if (elementNames[i] != null) {
                        buffer.append(elementNames[i]);
                    }
                    break;
            }
        }
        return buffer.toString();
    }
}
