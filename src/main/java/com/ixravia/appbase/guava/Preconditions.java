package com.ixravia.appbase.guava;

/**
 * Argument and null checks, with the semantics of Guava's Preconditions.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * @return the reference, when it is not null
     * @throws NullPointerException if the reference is null
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * @param errorMessageTemplate message whose "%s" placeholders are replaced, in order, by the
     *                             arguments. Arguments left over are appended in square brackets.
     * @throws IllegalArgumentException if the expression is false
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    private static String format(String template, Object... args) {
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[]{null};
        }

        StringBuilder builder = new StringBuilder();
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());

        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }
}
