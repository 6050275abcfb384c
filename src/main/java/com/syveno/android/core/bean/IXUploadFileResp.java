package com.syveno.android.core.bean;

/**
 * Reply of /account/uploadFileForApp and /account/updateCustomerFiles. A new instance already holds
 * an empty result and context, so a cached file record can be copied into the same shape.
 */
public class IXUploadFileResp {

    private String code;
    private Result result = new Result();

    public String getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String code;
        private Error error;
        private Context context = new Context();

        public String getCode() {
            return code;
        }

        public Error getError() {
            return error;
        }

        public Context getContext() {
            return context;
        }

        /**
         * Why the server refused the request.
         */
        public static class Error {
            private String message;

            public String getMessage() {
                return message;
            }
        }

        /**
         * Where the server stored the file: webFilePath is its address, fileStorePath its path.
         */
        public static class Context {
            private String webFilePath;
            private String fileStorePath;
            private String fileName;
            private String id;
            private String fileType;
            private String gts2CustomerId;

            public String getWebFilePath() {
                return webFilePath;
            }

            public void setWebFilePath(String webFilePath) {
                this.webFilePath = webFilePath;
            }

            public String getFileStorePath() {
                return fileStorePath;
            }

            public void setFileStorePath(String fileStorePath) {
                this.fileStorePath = fileStorePath;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public void setGts2CustomerId(String gts2CustomerId) {
                this.gts2CustomerId = gts2CustomerId;
            }
        }
    }
}
